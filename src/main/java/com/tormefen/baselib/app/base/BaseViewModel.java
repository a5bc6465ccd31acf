/*
 * Base ViewModel holding the LiveData channels its screens observe: loading, notice and error
 * text, integer actions, update signals and a NetworkResource stream. All are created in the
 * constructor, so the getters return them unless a setter swaps one out. It also offers typed
 * SharedPreferences reads and writes in a file named after the concrete subclass, and a helper
 * that detaches an owner from a LiveData and resets its value.
 */
package com.tormefen.baselib.app.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.baselib.data.util.network.NetworkResource;

public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Posted through customMessage; BaseActivity finishes itself when it receives this value.
     */
    public static final int ACTION_CLOSE_VIEW = 1;
    protected String tag;
    protected MutableLiveData<String> loadingMessage;
    protected MutableLiveData<String> notifyMessage;
    protected MutableLiveData<String> errorMessage;
    protected MutableLiveData<Integer> customMessage;
    protected MutableLiveData<Boolean> updateUiMessage;
    public MutableLiveData<NetworkResource> ldCommon;

    /**
     * Set by BaseActivity in onCreate to the activity itself.
     */
    protected Context context;

    /**
     * Each subclass drops the observers this owner added to its LiveData; BaseActivity calls it in
     * onStop and BaseFragment in onDestroyView.
     */
    protected abstract void removeObservers(LifecycleOwner owner);

    public BaseViewModel(Application application) {
        super(application);
        tag = getClass().getSimpleName();

        loadingMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        notifyMessage = new MutableLiveData<>();
        customMessage = new MutableLiveData<>();
        updateUiMessage = new MutableLiveData<>();
        ldCommon = new MutableLiveData<>();
    }


    public MutableLiveData<String> getLoadingMessage() {
        return loadingMessage;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getNotifyMessage() {
        return notifyMessage;
    }

    public MutableLiveData<Integer> getCustomMessage() {
        return customMessage;
    }

    /**
     * Replaces the LiveData object rather than its value, so observers already added to the old
     * object receive nothing from the new one.
     */
    public BaseViewModel setCustomMessage(MutableLiveData<Integer> customMessage) {
        this.customMessage = customMessage;
        return this;
    }

    protected String getString(int resID) {
        return getApplication().getString(resID);
    }

    public MutableLiveData getUpdateUiMessage() {
        return updateUiMessage;
    }

    public BaseViewModel setUpdateUiMessage(MutableLiveData updateUiMessage) {
        this.updateUiMessage = updateUiMessage;
        return this;
    }


    public void saveToSharePre(String key, int value) {
        // commit() writes synchronously on the calling thread, and its success result is
        // discarded.
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    public void saveToSharePre(String key, long value) {
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }
    public void saveToSharePre(String key, float value) {
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
    }
    public void saveToSharePre(String key, String value) {
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
    public void saveToSharePre(String key, boolean value) {
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * defValue is returned only when the key is absent; a key saved with a different type throws
     * ClassCastException.
     */
    public int getFromSharePre(String key, int defValue) {
        return getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public float getFromSharePre(String key, float defValue) {
        return getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getFloat(key, defValue);
    }

    public long getFromSharePre(String key, long defValue) {
        return getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public boolean getFromSharePre(String key, boolean defValue) {
        return getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public String getFromSharePre(String key, String defValue) {
        return getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void clearSharePre() {
        getApplication().getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Uses the fully qualified subclass name, so each ViewModel class has its own file and
     * clearSharePre empties only that file.
     */
    protected String getSharePreFileName() {
        return getClass().getName();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.i(tag, "onCleared");
    }

    /**
     * Observers are removed before the reset, so they never see noneData, while an observer added
     * later receives noneData instead of the last result. setValue must run on the main thread.
     */
    protected void remove(LifecycleOwner owner, MutableLiveData data) {
        data.removeObservers(owner);
        data.setValue(NetworkResource.noneData());
    }
}

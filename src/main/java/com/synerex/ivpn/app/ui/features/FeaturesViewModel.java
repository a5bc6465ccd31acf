/*
 * View model for the features screen that holds a connection-status LiveData and a status field
 * starting at CHUA_LAM_GI. Its removeObservers override leaves every observer in place.
 */
package com.synerex.ivpn.app.ui.features;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.baselib.app.base.BaseViewModel;
import com.tormefen.baselib.app.constant.Constants;
import com.tormefen.baselib.data.util.network.NetworkResource;

public class FeaturesViewModel extends BaseViewModel {

    protected MutableLiveData<NetworkResource<Constants.STATUS>> connectStatus = new MutableLiveData<>();
    Constants.STATUS status = Constants.STATUS.CHUA_LAM_GI;

    public FeaturesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void removeObservers(LifecycleOwner owner) {

    }
}

/*
 * Base for data-bound fragments. The layout is inflated in onCreateView, and the ViewModel is
 * taken from the host activity's scope, so it is shared with that activity and with other
 * fragments asking for the same class. onActivityCreated lets the subclass build its UI and
 * LiveData, then sets the optional toolbar title. onStart subscribes once to the ViewModel's
 * loading, error and notice channels, showing a loading dialog or Toasts, and onDestroyView passes
 * this fragment to the ViewModel's removeObservers.
 */
package com.tormefen.baselib.app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.util.AnimationUtil;
import com.tormefen.baselib.data.util.network.NetworkResource;

public abstract class BaseFragment<DB extends ViewDataBinding,VM extends BaseViewModel> extends Fragment {
    protected DB databinding;
    protected VM viewModel;
    String tag;
    /**
     * Set on the first onStart and never cleared, so the three base observers are added at most
     * once per fragment instance.
     */
    boolean bRegisterBaseObserver = false;
    Dialog dialog;

    protected String getTitle(){ return null;}
    protected Toolbar getToolbar(){ return null;}
    protected abstract Class<VM> getViewModelClass();
    protected abstract int getLayoutRes();
    protected abstract void initUI();
    protected abstract void proccessLiveData();
    public abstract void updateUI();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();
        Log.i(getClass().getSimpleName(),"onCreate");

        if (getViewModelClass() != null) {
            // Requires an attached activity, since the ViewModel comes from the activity's scope.
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(getClass().getSimpleName(),"onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including before any LiveData has delivered.
        updateUI();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        Log.i(getClass().getSimpleName(),"onDestroyView");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        databinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return databinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(getClass().getSimpleName(),"onActivityCreated | activity="+getActivity());
        initUI();
        proccessLiveData();
        // The title is applied only when a subclass returns both a toolbar and a title; both
        // default to null.
        Toolbar toolbar = getToolbar();
        String sTitle = getTitle();
        if (sTitle != null && toolbar!=null) {
            toolbar.setTitle(sTitle);
            toolbar.setTitleTextAppearance(getContext(), R.style.default_toolbar_text);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            if(bRegisterBaseObserver) return;
            bRegisterBaseObserver = true;

            // The fragment, not its view lifecycle, is the owner, so these observers stay until
            // the fragment is destroyed or removeObservers drops them.
            viewModel.getErrorMessage().observe(this, s -> showError(s));
            viewModel.getNotifyMessage().observe(this, s -> showNotification(s));
            viewModel.getLoadingMessage().observe(this, s -> showLoading(s));
        }
    }

    public void showLoading(final String sContent) {
        // Does nothing once the fragment is detached, since there would be no activity to host the
        // dialog.
        if(isDetached())return;
        if (sContent == null) {
            hideLoading();
            return;
        }
        // The new dialog replaces the stored reference, and hideLoading acts only on that
        // reference, so a dialog still showing is closed first.
        hideLoading();
        dialog = new Dialog(getActivity(), R.style.dialog_custom);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.findViewById(R.id.v_loading).startAnimation(AnimationUtil.getLoadingAnimation());
        if (sContent != null){
            ((TextView) dialog.findViewById(R.id.tv_text)).setText(sContent);
        }
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            // Cancels the animation that showLoading started on v_loading, then dismisses the
            // dialog.
            dialog.findViewById(R.id.v_loading).getAnimation().cancel();
            dialog.dismiss();
        }
    }

    public void showNotification(final String sContent) {
        // Both use the fragment's context, so they need the fragment to be attached.
        Toast.makeText(getContext(), sContent, Toast.LENGTH_LONG).show();
    }

    public void showError(final String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Same mapping as in BaseActivity, except that LOGIN_REQUEST also hides the dialog and
     * finishes the host activity; unlisted statuses do nothing.
     */
    public void updateNetworkResource(NetworkResource resource) {
        switch (resource.status) {
            case LOADING:
                showLoading(resource.message);
                break;
            case ERROR:
                hideLoading();
                if(!TextUtils.isEmpty(resource.message))showError(resource.message);
                break;
            case SUCCESS:
                hideLoading();
                break;
            case LOGIN_REQUEST:
                hideLoading();
                getActivity().finish();
                break;
        }
    }
}

/*
 * Empty view model for the launch screen; it holds no state and its observer-removal hook does
 * nothing.
 */
package com.synerex.ivpn.app.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tormefen.baselib.app.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void removeObservers(@NonNull LifecycleOwner owner) {

    }
}

/*
 * Keeps no state for the terms screen; it only hands the Application to BaseViewModel and has no
 * observers to remove.
 */
package com.synerex.ivpn.app.ui.setting.about_us.term_condition;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tormefen.baselib.app.base.BaseViewModel;

public class TermViewModel extends BaseViewModel {

    public TermViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void removeObservers(LifecycleOwner owner) {

    }
}

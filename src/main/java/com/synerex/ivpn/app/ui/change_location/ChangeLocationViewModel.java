/*
 * View model for the location screen. It only passes the application to its ad-related base and
 * removes no observers of its own.
 */
package com.synerex.ivpn.app.ui.change_location;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.synerex.ivpn.app.base.AdsViewModel;

public class ChangeLocationViewModel extends AdsViewModel {

    public ChangeLocationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void removeObservers(LifecycleOwner owner) {

    }
}

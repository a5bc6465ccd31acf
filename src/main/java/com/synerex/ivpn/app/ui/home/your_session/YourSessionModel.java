/*
 * View model for the session screen that turns raw byte counts into short, readable sizes.
 */
package com.synerex.ivpn.app.ui.home.your_session;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tormefen.baselib.app.base.BaseViewModel;

public class YourSessionModel extends BaseViewModel {
    public YourSessionModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Picks the first 1024-based unit the value stays below and prints one decimal place. For
     * example, 1536 gives "1.5 KB" and 5368709120 gives "5.0 GB". Counts under 1024, including
     * negatives, print as whole bytes.
     */
    public String byteToOther(long bytes) {
        if (bytes < 1024) {
            return String.format("%d B", bytes);
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1f KB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", bytes / (1024.0 * 1024.0));
        } else if (bytes < Math.pow(1024, 4)) {
            return String.format("%.1f GB", bytes / (1024.0 * 1024.0 * 1024.0));
        } else {
            return String.format("%.1f TB", bytes / Math.pow(1024, 4));
        }
    }

    @Override
    protected void removeObservers(@NonNull LifecycleOwner owner) {

    }
}

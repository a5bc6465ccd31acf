/*
 * Works like the other trial dialog on its own layout: a title only, full-width window, a close
 * button that dismisses, and an optional label for that button.
 */
package com.synerex.ivpn.app.base.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

public class TrialExpiredHalfAlertDialog extends BaseDialog {

    public TrialExpiredHalfAlertDialog(@NonNull Context context, String strTitle, String strButton) {
        this(context, strTitle);
        ((Button)findViewById(R.id.btnClose)).setText(strButton);
    }

    public TrialExpiredHalfAlertDialog(@NonNull Context context, String strTitle) {
        super(context, R.layout.layout_trial_expired_half_alert_dialog, strTitle);
        try {
            findViewById(R.id.btnClose).setOnClickListener(
                    v -> {
                        dismiss();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

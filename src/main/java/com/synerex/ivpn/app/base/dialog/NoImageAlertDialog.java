/*
 * Shows a single-button alert on a fixed layout with a title and content. Its close button
 * dismisses the dialog. The four-argument form relabels that button after the dialog is already
 * showing.
 */
package com.synerex.ivpn.app.base.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

public class NoImageAlertDialog extends BaseDialog {

    /**
     * Runs after the chained constructor has shown the dialog and wired the button, so only the
     * label changes.
     */
    public NoImageAlertDialog(@NonNull Context context, String strTitle, String strContent, String strButton) {
        this(context, strTitle, strContent);
        ((Button)findViewById(R.id.btnClose)).setText(strButton);
    }

    public NoImageAlertDialog(@NonNull Context context, String strTitle, String strContent) {
        super(context, R.layout.layout_no_image_alert_dialog, strTitle, strContent);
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

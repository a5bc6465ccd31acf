/*
 * Shows a rating prompt on a fixed layout with OK, close and no-thanks buttons, and each of them
 * only dismisses the dialog. The constructors chain from fewest to most arguments. The base class
 * shows the title and content, the three-argument form wires all three buttons, and each longer
 * form relabels the OK button and then the close button.
 */
package com.synerex.ivpn.app.base.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

public class RateAppDialog extends BaseDialog {

    public RateAppDialog(@NonNull Context context,
                             String strTitle,
                             String strContent,
                             String strButtonOk,
                             String strButtonClose) {
        this(context, strTitle, strContent, strButtonOk);
        ((Button)findViewById(R.id.btnClose)).setText(strButtonClose);
    }

    public RateAppDialog(@NonNull Context context, String strTitle, String strContent, String strButton) {
        this(context, strTitle, strContent);
        ((Button)findViewById(R.id.btnOk)).setText(strButton);
    }

    public RateAppDialog(@NonNull Context context, String strTitle, String strContent) {
        super(context, R.layout.layout_rate_app_dialog, strTitle, strContent);
        try {
            findViewById(R.id.btnOk).setOnClickListener(
                    v -> {
                        dismiss();
                    });
            findViewById(R.id.btnClose).setOnClickListener(
                    v -> {
                        dismiss();
                    });
            // The no-thanks button has no label parameter, so its text comes only from the layout.
            findViewById(R.id.btnNoThanks).setOnClickListener(
                    v -> {
                        dismiss();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

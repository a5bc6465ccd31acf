/*
 * Shows a two-button dialog on a fixed layout, and both the OK and close buttons only dismiss it.
 * The constructors chain from fewest to most arguments. The three-argument form shows the dialog
 * and wires both buttons. Each longer form relabels one more button: OK first, then close.
 */
package com.synerex.ivpn.app.base.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

public class NoImageDialog extends BaseDialog {

    /**
     * To make a button do more than dismiss, a caller can replace its listener through setButton
     * after construction.
     */
    public NoImageDialog(@NonNull Context context,
                                     String strTitle,
                                     String strContent,
                                     String strButtonOk,
                                     String strButtonClose) {
        this(context, strTitle, strContent, strButtonOk);
        ((Button)findViewById(R.id.btnClose)).setText(strButtonClose);
    }

    public NoImageDialog(@NonNull Context context, String strTitle, String strContent, String strButton) {
        this(context, strTitle, strContent);
        ((Button)findViewById(R.id.btnOk)).setText(strButton);
    }

    public NoImageDialog(@NonNull Context context, String strTitle, String strContent) {
        super(context, R.layout.layout_no_image_dialog, strTitle, strContent);
        try {
            findViewById(R.id.btnOk).setOnClickListener(
                    v -> {
                        dismiss();
                    });
            findViewById(R.id.btnClose).setOnClickListener(
                    v -> {
                        dismiss();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Builds a dialog in a custom style from a layout resource and shows it from inside the
 * constructor. Because of that, subclasses set their labels and listeners on a dialog that is
 * already on screen. The title and content constructors write into fixed view ids, so the layout
 * must contain those views. The button helpers look buttons up by id and return the dialog so
 * calls can be chained.
 */
package com.synerex.ivpn.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

public class BaseDialog extends Dialog {

    /**
     * Shows the layout as it is: it sets no title and leaves the window size unchanged.
     */
    public BaseDialog(@NonNull Context context, int layout) {
        super(context, R.style.dialog_custom);
        setContentView(layout);
        show();
    }

    /**
     * Delegates to the title constructor, so the content text is written after show() has already
     * run.
     */
    public BaseDialog(@NonNull Context context, int layout, String strTitle, String strContent) {
        this(context, layout, strTitle);
        ((TextView)findViewById(R.id.content)).setText(strContent);
    }

    public BaseDialog(@NonNull Context context, int layout, String strTitle) {
        super(context, R.style.dialog_custom);
        setContentView(layout);
        ((TextView)findViewById(R.id.title)).setText(strTitle);
        // Widens the window to the full screen width and lets the height follow the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public Button getButton(int res) {
        return findViewById(res);
    }

    public RelativeLayout getAdProgressBar() {
        return findViewById(R.id.adProgressBar);
    }

    public BaseDialog setButton(int res, String str, View.OnClickListener listener) {
        Button button = findViewById(res);
        button.setText(str);
        return setButton(res, listener);
    }

    public BaseDialog setButton(int res, android.view.View.OnClickListener listener) {
        Button button = findViewById(res);
        button.setOnClickListener(listener);
        // Tags the button with this dialog, so a listener can reach the dialog through the clicked
        // view's getTag().
        button.setTag(this);
        return this;
    }

    /**
     * Unlike the constructors, this catches and logs the failure when the content view is missing,
     * instead of throwing.
     */
    public void setContent(String content) {
        try {
            ((TextView)findViewById(R.id.content)).setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

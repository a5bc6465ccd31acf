/*
 * Shared activity base whose one Dialog field holds the current loading dialog, which showLoading
 * replaces and hideLoading dismisses. Errors, notices and the static helper all show long toasts.
 */
package com.tormefen.baselib.app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.util.AnimationUtil;

/**
 * AppCompat activity with toasts for errors and notices, a loading dialog and a transparent status
 * bar.
 */
public abstract class CommonActivity extends AppCompatActivity {
    /**
     * The name is taken from the runtime subclass, so each subclass gets its own without
     * overriding.
     */
    protected String tag = getClass().getSimpleName();
    protected Dialog loadingDialog;

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showNotification(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A null message hides the loading dialog; otherwise it replaces the one shown.
     */
    public void showLoading(String message) {
        // Dismissing first keeps at most one loading dialog on screen; the old dialog is then
        // dropped when the field is reassigned.
        hideLoading();
        if (message == null) return;
        loadingDialog = new Dialog(this, R.style.dialog_custom);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // The spin animation starts on v_loading before the dialog is shown, and hideLoading
        // clears it before dismissing.
        loadingDialog.findViewById(R.id.v_loading).startAnimation(AnimationUtil.getLoadingAnimation());
        ((TextView) loadingDialog.findViewById(R.id.tv_text)).setText(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was created or it is already hidden, so a second call has no
        // effect. The field keeps holding the dismissed dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.findViewById(R.id.v_loading).clearAnimation();
            loadingDialog.dismiss();
        }
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void setTransparentMode() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window ignores setStatusBarColor. Clearing the translucent flag
        // first keeps the system's translucent status background from replacing the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void makeLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

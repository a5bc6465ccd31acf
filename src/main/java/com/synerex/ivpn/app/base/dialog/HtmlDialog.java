package com.synerex.ivpn.app.base.dialog;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.synerex.ivpn.R;

/**
 * Shows the config message's HTML in a WebView; the close button dismisses it.
 */
public class HtmlDialog extends BaseDialog {

    public HtmlDialog(@NonNull Context context, String html) {
        super(context, R.layout.layout_html_dialog);
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
    }

}

package com.synerex.ivpn.app.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links tapped in the policy and terms pages inside the app's WebView.
 */
public class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

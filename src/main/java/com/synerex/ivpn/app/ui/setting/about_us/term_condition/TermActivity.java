/*
 * Shows the terms of service in a WebView with JavaScript and automatic image loading on. updateUI
 * sets the title and margins, then calls goUrl, which renders the HTML cached in
 * MainApplication.terms or, if that is null or empty, runs DownloadTask. The task fetches
 * TERMS_URL off the main thread, and its main-thread callback caches the text and then loads it,
 * so later visits reuse it.
 */
package com.synerex.ivpn.app.ui.setting.about_us.term_condition;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tormefen.baselib.app.base.BaseActivity;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.MyWebViewClient;
import com.synerex.ivpn.databinding.ActivityTermBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class TermActivity extends BaseActivity<ActivityTermBinding, TermViewModel> {


    @Override
    protected Class<TermViewModel> getViewModelClass() {
        return TermViewModel.class;
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void initUI() {
        super.initUI();
        databinding.webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    protected void proccessIntent(Intent intent) {
    }

    @Override
    protected void initLiveData() {
    }

    private void goUrl() {
        databinding.webView.getSettings().setLoadsImagesAutomatically(true);
        databinding.webView.getSettings().setJavaScriptEnabled(true);
        databinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // An empty string is treated like no cache, so a failed fetch, which stores "", is
        // repeated on the next visit.
        if (MainApplication.terms != null && !MainApplication.terms.isEmpty()) {
            // A null base URL makes relative links in the HTML resolve against about:blank.
            databinding.webView.loadDataWithBaseURL(null, MainApplication.terms, "text/html", "UTF-8", null);
        } else {
            new DownloadTask().execute();
        }
    }

    private class DownloadTask extends AsyncTask<Void, Integer, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Only replaced once the full body is read; an exception at any point returns ""
            // instead of partial text.
            String page = "";
            try {
                URL url = new URL(MainApplication.TERMS_URL);
                URLConnection con = url.openConnection();
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), MainApplication.charsetOf(con)));
                StringBuilder builder = new StringBuilder();
                try {
                    // Line endings are dropped by readLine and one "\n" is added per line, so
                    // "x\r\ny" ends up as "x\ny\n".
                    for (String line; (line = br.readLine()) != null; ) {
                        builder.append(line).append("\n");
                    }
                } finally {
                    // Closes the reader whether or not reading throws; a thrown exception then
                    // goes to the outer catch.
                    br.close();
                }
                page = builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return page;
            }
            return page;
        }

        @Override
        protected void onPostExecute(String result) {
            // An empty result is cached too, and goUrl's isEmpty check later treats it as missing.
            MainApplication.terms = result;
            databinding.webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        notchBottomMargin(databinding.webView);
        databinding.title.title.setText(R.string.terms_of_service);
        goUrl();
    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_term;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}

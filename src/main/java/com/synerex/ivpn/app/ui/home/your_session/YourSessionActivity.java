/*
 * Shows live statistics for the current connection and polls for them once a second while the
 * screen is open. Delivering an intent starts the loop. The runnable asks OnlineManager for online
 * info, passing the Android id and the server name. The callback then writes formatted byte counts
 * and the connection duration into the bound views on the UI thread. The handler is shared by the
 * loop and by onDestroy, which removes its pending posts so that polling ends with the activity.
 * The header shows the Android id and the server's location name and flag.
 */
package com.synerex.ivpn.app.ui.home.your_session;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tormefen.baselib.app.base.BaseActivity;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.JsonManager;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.databinding.ActivityYourSessionBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class YourSessionActivity extends BaseActivity<ActivityYourSessionBinding, YourSessionModel> {
    /**
     * This handler owns the polling loop, and removing its callbacks is how the loop is stopped or
     * restarted.
     */
    private Handler handler = new Handler();
    // Refreshes the session info every second
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getAccountOnlineInfo();
            // Re-posting itself after each request repeats the poll every 1000 ms until the
            // handler's callbacks are removed.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected Class<YourSessionModel> getViewModelClass() {
        return YourSessionModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_your_session;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initLiveData() {

    }

    @Override
    protected void proccessIntent(Intent intent) {
        // Clearing pending posts first means a repeated intent restarts the single loop instead of
        // starting a second one beside it.
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    private void getAccountOnlineInfo() {
        OnlineManager.getInstance().getAccountOnlineInfo((json, error) -> {
            // When the reply fails the validity check nothing is updated, so the labels keep their
            // last values; the error argument is not read.
            if (isValidString(json)) {
                runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = JsonManager.toJson(json);
                        // The counters arrive as strings under "result". A missing key or
                        // non-numeric text throws and falls through to the placeholder branch
                        // below.
                        long byteOut = Long.parseLong(jsonObject.getJSONObject("result").getString("byteOut"));
                        long byteIn = Long.parseLong(jsonObject.getJSONObject("result").getString("byteIn"));
                        databinding.downloaded.setText(viewModel.byteToOther(byteOut));
                        databinding.uploaded.setText(viewModel.byteToOther(byteIn));

                        // connectTime has the form "ESTABLISHED <duration> ago"
                        String connectTime = jsonObject.getJSONObject("result").getString("connectTime");
                        // The lazy group stops at the first " ago", so "ESTABLISHED 00:05:12 ago"
                        // yields "00:05:12".
                        Pattern pattern = Pattern.compile("ESTABLISHED (.*?) ago");
                        Matcher matcher = pattern.matcher(connectTime);
                        // With no match the time label keeps whatever it showed before.
                        if (matcher.find()) {
                            databinding.time.setText(matcher.group(1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        databinding.time.setText("--:--");
                        databinding.downloaded.setText("--");
                        databinding.uploaded.setText("--");
                    }
                });
            }
        }, MainApplication.getAndroidId(), OnlineManager.getServerName());
    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        databinding.title.title.setText(R.string.your_session);
        databinding.username.setText(MainApplication.getAndroidId());
        databinding.country.setText(OnlineManager.getServer().getLocationName());
        databinding.imgCountry.setImageResource(MainApplication.getResourceId(OnlineManager.getServer().getLocationCode().toLowerCase()));
    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending post stops the self-rescheduling runnable once the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
}

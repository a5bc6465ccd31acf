/*
 * Launch screen that decides where the user goes next and starts ad loading for non-PRO accounts.
 * initUI makes the window transparent. Then checkFirstRun compares the version code stored in
 * shared preferences with the build's, schedules a delayed jump to the feature screen or the home
 * screen, and records the current version. Ad setup runs on a background thread that loads the ad
 * configuration before the ad units are requested back on the UI thread.
 */
package com.synerex.ivpn.app.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tormefen.baselib.app.base.BaseActivity;
import com.tormefen.baselib.app.constant.Constants;
import com.synerex.ads.AdsManager;
import com.synerex.ivpn.BuildConfig;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.features.FeaturesActivity;
import com.synerex.ivpn.app.ui.home.HomeActivity;
import com.synerex.ivpn.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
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
        setTransparentMode();
        checkFirstRun();

        // PRO accounts never reach initAds, so no ad configuration or ad units are loaded for
        // them.
        if (MainApplication.getAccountType() != MainApplication.AccountType.PRO) {
            initAds();
        }
    }

    @Override
    protected void initLiveData() {

    }

    @Override
    protected void proccessIntent(Intent intent) {

    }

    @Override
    protected void updateUI() {

    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);
        switch (view.getId()) {

        }
    }

    protected void initAds() {
        // The posted lambda only starts a worker thread, which keeps the configuration load and
        // the sleep below off the UI thread.
        new Handler().post(() -> {
            new Thread(() -> {
                try {
                    AdsManager.getInstant().loadConfig(this, BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
                    AdsManager.getInstant().resetAdsIndex();
                    // The worker waits 5000 ms after loading the configuration and resetting the
                    // ad index, then requests the interstitial and rewarded ads on the UI thread.
                    Thread.sleep(5000);
                    runOnUiThread(() -> {
                        AdsManager.getInstant().loadInterstitial(this);
                        AdsManager.getInstant().loadRewardedAds(this);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
    }

    private void checkFirstRun() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -1 means no version code has ever been saved, and that is the only case treated as a
        // first run.
        int savedVersionCode = prefs.getInt("version_code", -1);
        int currentVersionCode = BuildConfig.VERSION_CODE;

        if (savedVersionCode != -1) {
            // Run before, of this version or an older one.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }, Constants.TIME_OUT);
            // When the stored version equals the build's, there is nothing to write. After an
            // upgrade the code falls through and stores the new version, and the user still goes
            // to the home screen.
            if (currentVersionCode == savedVersionCode) return;
        } else {
            // No version saved yet: first run.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, FeaturesActivity.class));
                finish();
            }, Constants.TIME_OUT);
        }
        // The write happens at once, before the delayed navigation fires, so a first run is
        // recorded even if the user leaves during the wait.
        prefs.edit().putInt("version_code", currentVersionCode).apply();
    }
}

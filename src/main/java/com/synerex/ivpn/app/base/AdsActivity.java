/*
 * Base activity for screens that show ads and the trial-expired upgrade dialog. It registers
 * itself as the ads manager's delegate on every resume. A gained rewarded video becomes a REWARDED
 * account. It observes the view model's reward-info LiveData and calls the subclass's success or
 * failure hook. While the upgrade dialog is open, a Timer checks once a second whether a rewarded
 * video is loaded, then enables or greys out the watch-ad button on the UI thread.
 */
package com.synerex.ivpn.app.base;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.app.base.BaseActivity;
import com.tormefen.baselib.data.util.network.NetStatus;
import com.synerex.ads.AdsManager;
import com.synerex.ivpn.BuildConfig;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.dialog.BaseDialog;
import com.synerex.ivpn.app.base.dialog.NoImageAlertDialog;
import com.synerex.ivpn.app.base.dialog.TrialExpiredAlertDialog;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.model.RewardedInfoResult;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public abstract class AdsActivity <DB extends ViewDataBinding, VM extends AdsViewModel> extends BaseActivity<DB, VM> implements AdsManager.AdsDelegate, View.OnClickListener {
    private TrialExpiredAlertDialog trialExpiredAlertDialog = null;
    /**
     * Starts as NONE; this class only initialises it and never changes it.
     */
    protected ADS_ACTION ACTION_BEFORE = ADS_ACTION.NONE;

    protected Timer refreshAdsTimer = new Timer();
    protected TimerTask refreshAdsTimerTask = new RefreshAdsTimerTask();

    protected NoImageAlertDialog rewardedDialog = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on each resume so the activity in front receives the ads callbacks,
        // including onRewardedVideoGained.
        AdsManager.getInstant().setDelegate(this);
    }

    @Override
    protected void onDestroy() {
        // Ends the refresh timer's thread, which runs from this activity's creation.
        refreshAdsTimer.cancel();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }


    @Override
    public void onAdsClick(AdsManager adsManager, boolean needHideAds) {
    }

    @Override
    public void onNextAds(AdsManager adsManager) {
    }

    @Override
    public void onCloseBtnClick(AdsManager adsManager) {
    }

    @Override
    public void onRewardedVideoLoaded() {
    }

    @Override
    public void onRewardedVideoGained() {
        rewarded();
    }

    @Override
    protected void initLiveData() {
        // Only SUCCESS and ERROR trigger further work; any other status goes to
        // updateNetworkResource alone. On SUCCESS the hook also needs the rewarded info in
        // MainApplication, which the view model stores before it publishes success.
        viewModel.mRewardInfoResult.observe(this, data -> {
            updateNetworkResource(data);
            if (data.status == NetStatus.SUCCESS) {
                if (data.data.getResult() == 1) {
                    if (MainApplication.getRewarded() != null) {
                        onGetRewardInfoSuccess();
                    }
                } else {
                    new NoImageAlertDialog(this, "mRewardInfoResult"
                    , data.data.getReason());
                }
            } else if (data.status == NetStatus.ERROR) {
                onGetRewardInfoFailed();
            }
        });
    }

    protected abstract void onGetRewardInfoFailed();
    protected abstract void onGetRewardInfoSuccess();

    /**
     * Runs on the Timer's background thread, so the view changes are posted to the UI thread.
     */
    protected class RefreshAdsTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (AdsManager.getInstant().isRewardedVideoLoaded()) {
                    showAdsButton();
                } else {
                    hideAdsButton();
                }
            });
        }
    }

    protected void showUpgradeToProDialog() {
        // The dialog is built once and kept; later calls only show it again when it is not already
        // on screen.
        if (trialExpiredAlertDialog == null) {
            trialExpiredAlertDialog = (TrialExpiredAlertDialog) new TrialExpiredAlertDialog(this,
                    getString(R.string.trial_expired), getString(R.string.later))
                    .setButton(R.id.btn_upgrade, v -> {
                        startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                        ((BaseDialog)v.getTag()).dismiss();
                    })
                    .setButton(R.id.btn_watch_ad_video, v -> {
                        showRewardedVideo();
                        ((BaseDialog)v.getTag()).dismiss();
                    });
            // Stops polling once the dialog goes away; the show listener below starts it again.
            trialExpiredAlertDialog.setOnDismissListener(dialog -> {
                refreshAdsTimer.cancel();
            });
            // The first check runs at once (delay 0), then every 1000 ms.
            refreshAdsTimer.scheduleAtFixedRate(refreshAdsTimerTask, 0, 1000);

            // a cancelled Timer can't be reused, so every later show gets a fresh one
            trialExpiredAlertDialog.setOnShowListener(dialog -> {
                refreshAdsTimer = new Timer();
                refreshAdsTimerTask = new RefreshAdsTimerTask();
                refreshAdsTimer.scheduleAtFixedRate(refreshAdsTimerTask, 0, 1000);
            });

        } else if (!trialExpiredAlertDialog.isShowing()) {
            trialExpiredAlertDialog.show();
        }
    }

    protected void showAdsButton() {
        Log.i("L_I showAdsButton", "");
        // Assumes the dialog exists; this is only reached from the polling task, which starts
        // after the dialog is assigned.
        trialExpiredAlertDialog.getButton(R.id.btn_watch_ad_video).setClickable(true);
        trialExpiredAlertDialog.getButton(R.id.btn_watch_ad_video).setAlpha(1);
        trialExpiredAlertDialog.getAdProgressBar().setVisibility(View.GONE);
    }

    protected void hideAdsButton() {
        Log.i("L_I hideAdsButton", "");
        trialExpiredAlertDialog.getButton(R.id.btn_watch_ad_video).setClickable(false);
        // Greyed to 30% opacity and unclickable, with the progress bar shown, until a video is
        // loaded.
        trialExpiredAlertDialog.getButton(R.id.btn_watch_ad_video).setAlpha(0.3f);
        trialExpiredAlertDialog.getAdProgressBar().setVisibility(View.VISIBLE);
    }

    public enum ADS_ACTION {
        CHOOSE_LOCATION,
        CHANGE_LOCATION,
        CONNECT_VPN,
        NONE
    };

    protected void showRewardedVideo() {
        if (AdsManager.getInstant().isRewardedVideoLoaded()) {
            AdsManager.getInstant().showRewardedVideo();
            // Starts loading the next video right after showing one, so the polling task can
            // enable the button again later.
            AdsManager.getInstant().loadRewardedAds(this);
        }
    }

    protected void rewarded() {
        // The server is told first (the message is sent only if the socket is connected), then the
        // account type changes locally.
        OnlineManager.getInstance().onStartRewardedVideoAd();
        MainApplication.setAccountType(MainApplication.AccountType.REWARDED);
        Timber.i("rewarded AccountType: %s", MainApplication.getAccountType());

        // The congratulation dialog is created on the first reward and reused by calling show on
        // later ones.
        if (rewardedDialog == null) {
            rewardedDialog = new NoImageAlertDialog(this,
                    getString(R.string.congratulation),
                    getString(R.string.you_can_access));
        } else {
            rewardedDialog.show();
        }
    }
}

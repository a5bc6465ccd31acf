// Stand-in for the in-house ad service's AdsManager: a plain replacement with no ad network. Loading marks
// an ad ready, showing it displays nothing, and a shown rewarded video reports its reward to the delegate.
package com.synerex.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdsManager {
    private static final String TAG = "AdsManager";
    private static final AdsManager instant = new AdsManager();

    private Context context;
    private AdsDelegate delegate;
    private volatile int adsIndex;
    private volatile boolean interstitialLoaded;
    private volatile boolean rewardedVideoLoaded;

    public interface AdsDelegate {
        Activity getActivity();

        String getVersionName();

        void onAdsClick(AdsManager adsManager, boolean needHideAds);

        void onNextAds(AdsManager adsManager);

        void onCloseBtnClick(AdsManager adsManager);

        void onRewardedVideoLoaded();

        void onRewardedVideoGained();
    }

    public static AdsManager getInstant() {
        return instant;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDelegate(AdsDelegate delegate) {
        this.delegate = delegate;
    }

    /** No ad server here: the config is the app's identity, logged. */
    public void loadConfig(Context context, String packageName, String versionName, int versionCode) {
        setContext(context);
        Log.i(TAG, "config for " + packageName + " " + versionName + " (" + versionCode + ")");
    }

    public void resetAdsIndex() {
        adsIndex = 0;
    }

    public void loadInterstitial(Activity activity) {
        interstitialLoaded = true;
    }

    public boolean checkInterstitialAvailable() {
        return interstitialLoaded;
    }

    /** Shows the loaded interstitial, which closes at once, as nothing is drawn. */
    public void showInterstitial() {
        if (!interstitialLoaded) return;
        interstitialLoaded = false;
        Log.i(TAG, "interstitial " + (++adsIndex) + " shown");
        if (delegate != null) delegate.onCloseBtnClick(this);
    }

    public void loadRewardedAds(Activity activity) {
        rewardedVideoLoaded = true;
        if (delegate != null) delegate.onRewardedVideoLoaded();
    }

    public boolean isRewardedVideoLoaded() {
        return rewardedVideoLoaded;
    }

    /** Plays the loaded rewarded video, which ends at once and earns its reward. */
    public void showRewardedVideo() {
        if (!rewardedVideoLoaded) return;
        rewardedVideoLoaded = false;
        if (delegate != null) delegate.onRewardedVideoGained();
    }
}

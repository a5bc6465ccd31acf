/*
 * Runs MainActivity three times in one test, sharing the AdsManager singleton and the app's
 * preferences between runs. With a PRO account nothing starts before Constants.TIME_OUT, then
 * FeaturesActivity opens and no ad loads. With a TRIAL account both ad kinds load and Home opens.
 * Last, a stored version_code of 39 still leads to Home and is replaced by 40.
 */
package com.synerex.ivpn.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.ads.AdsManager;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.app.ui.features.FeaturesActivity;
import com.synerex.ivpn.app.ui.home.HomeActivity;
import com.tormefen.baselib.app.constant.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** the launch opens the onboarding on the first run and Home later, after an update too; ads are set up for non-PRO accounts only. */
public class LaunchTest extends AppTest {
    @Test
    public void firstRunOnboardingThenHomeWithAdsForNonPro() {
        AdsManager ads = AdsManager.getInstant();
        // These calls run with no delegate and nothing loaded; the test needs them not to throw.
        ads.setDelegate(null);
        ads.showInterstitial();
        ads.showRewardedVideo();
        MainApplication.setAccountType(MainApplication.AccountType.PRO);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles to 100 ms short of Constants.TIME_OUT, so the null check below shows the next
        // screen waits for the whole timeout.
        ShadowLooper.idleMainLooper(Constants.TIME_OUT - 100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(first).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(first.isFinishing());
        assertTrue(Host.next() instanceof FeaturesActivity);
        // Keeps calling Host.run(100) for six seconds of wall-clock time, giving any ad load a
        // chance to finish, so the check below means nothing loaded for PRO.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) Host.run(100);
        assertFalse(ads.checkInterstitialAvailable() || ads.isRewardedVideoLoaded());

        MainApplication.setAccountType(MainApplication.AccountType.TRIAL);
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to twenty seconds of wall-clock time and stops early once the rewarded video
        // has loaded.
        end = System.currentTimeMillis() + 20000;
        while (!ads.isRewardedVideoLoaded() && System.currentTimeMillis() < end) Host.run(100);
        assertTrue(ads.checkInterstitialAvailable() && ads.isRewardedVideoLoaded());
        assertTrue(later.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());

        SharedPreferences prefs = later.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // commit() writes at once, so the MainActivity built next already reads 39 and takes the
        // update path.
        prefs.edit().putInt("version_code", 39).commit();
        MainActivity updated = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(Constants.TIME_OUT, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(updated).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, prefs.getInt("version_code", -1));
    }
}

/*
 * Checks the rewarded-ad path from the upgrade dialog. A FREE account's Connect tap brings up the
 * expired-trial dialog. Its Watch button becomes clickable once a rewarded ad has loaded. Watching
 * makes the account REWARDED and shows a countdown, and closing the congratulation dialog resumes
 * the connect. Running the clock past the reward then hides the countdown, returns the account to
 * TRIAL and leaves the backend reporting no reward.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.synerex.ads.AdsManager;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.R;
import com.synerex.ivpn.services.BaseService;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** the upgrade dialog's rewarded ad makes the account REWARDED, resumes the connect, and the backend's reward counts down to its end. */
public class RewardedTest extends AppTest {
    @Test
    public void rewardResumesConnectAndCountsDown() {
        AdsManager ads = AdsManager.getInstant();
        ads.setDelegate(null);
        ads.showRewardedVideo();
        HomeActivity h = Homes.open("dev8");
        MainApplication.setAccountType(AccountType.FREE);
        Homes.click(h, R.id.btn_connect_vpn);
        View watch = Homes.dialog(h.getString(R.string.trial_expired)).findViewById(R.id.btn_watch_ad_video);
        Host.run(1000);
        // No rewarded ad has loaded yet, so Watch can't be tapped.
        assertFalse(watch.isClickable());
        ads.loadRewardedAds(h);
        Host.until(watch::isClickable);
        watch.performClick();
        Host.until(() -> Homes.dialog(h.getString(R.string.congratulation)) != null);
        assertEquals(AccountType.REWARDED, MainApplication.getAccountType());
        Host.until(() -> h.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
        // The countdown starts at 14 or 15 minutes.
        assertTrue(Homes.text(h, R.id.time).matches("1[45]:\\d\\d"));

        Dialog d = Homes.dialog(h.getString(R.string.congratulation));
        // Closing the congratulation dialog carries on the connect that the FREE account stopped,
        // starting the control screen.
        d.findViewById(R.id.btnClose).performClick();
        assertFalse(d.isShowing());
        Activity[] c = {null};
        Host.until(() -> (c[0] = Host.next()) != null);
        assertEquals("org.strongswan.android.action.START_PROFILE", c[0].getIntent().getAction());

        // Sixteen minutes passes the reward's end: the row hides, the time reads 00:00 and the
        // account goes back to TRIAL.
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        assertEquals(View.GONE, h.findViewById(R.id.ll_time).getVisibility());
        assertEquals("00:00", Homes.text(h, R.id.time));
        assertEquals(AccountType.TRIAL, MainApplication.getAccountType());
        // The backend is asked directly until it reports Result 0, meaning no reward left for the
        // device.
        Host.until(() -> {
            try {
                return BaseService.getBaseService().getRewardedInfo(MainApplication.getAndroidId()).execute().body().getResult() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}

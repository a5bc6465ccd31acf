/*
 * Connects Home, then taps the same button to disconnect, and checks Home's texts, the
 * interstitial logged by AdsManager and the rate-app dialog. The dialog's rules are then driven
 * through HomeViewModel.rateApp using the default shared preferences. TIME_SHOWN holds the time
 * the dialog last showed. RATE_APP or NO_THANKS, once set, stop it from showing again.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.synerex.ads.AdsManager;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.strongswan.android.logic.VpnStateService.State;

/** Disconnect ends the tunnel; after a real session come an interstitial and the rate-app prompt with its wait. */
public class DisconnectTest extends AppTest {
    @Test
    public void disconnectThenInterstitialAndRatePrompt() {
        HomeActivity h = Homes.open("dev5");
        Homes.connect(h);
        // An interstitial is loaded now so one is ready when the disconnect finishes.
        AdsManager.getInstant().loadInterstitial(h);
        assertEquals("org.strongswan.android.action.DISCONNECT", Homes.control(h).getIntent().getAction());
        Host.until(() -> Host.vpnState.getState() == State.DISABLED);
        assertEquals("Unprotected Connect", Homes.text(h, R.id.status) + " " + Homes.text(h, R.id.tv_connect_vpn));
        Host.run(1000);
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().anyMatch(l -> l.msg.endsWith(" shown")));

        Dialog d = Homes.dialog(h.getString(R.string.rate_app_title));
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(h);
        HomeViewModel vm = Homes.vm(h);
        d.findViewById(R.id.btnClose).performClick();
        assertFalse(d.isShowing());
        // Closing the dialog leaves TIME_SHOWN at the time it showed, which must be within the
        // last minute.
        long shown = p.getLong("TIME_SHOWN", 0);
        assertTrue(shown > System.currentTimeMillis() - 60_000);
        // So soon after it showed, rateApp doesn't bring the dialog back.
        vm.rateApp();
        assertFalse(d.isShowing());
        // Moving TIME_SHOWN back by 259,200,001 ms is one ms more than three days (3 ×
        // 86,400,000). That puts it past the wait, so rateApp shows the dialog again and stores a
        // new time.
        p.edit().putLong("TIME_SHOWN", shown - 259_200_001L).commit();
        vm.rateApp();
        assertTrue(d.isShowing());
        assertTrue(p.getLong("TIME_SHOWN", 0) >= shown);
        // OK opens the app's store page and sets RATE_APP, after which rateApp shows nothing.
        d.findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.synerex.ivpn", store.getAction() + " " + store.getDataString());
        assertTrue(p.getBoolean("RATE_APP", false));
        vm.rateApp();
        assertFalse(d.isShowing());
        // RATE_APP is cleared so the No thanks path can be checked the same way.
        p.edit().putBoolean("RATE_APP", false).commit();
        vm.rateApp();
        d.findViewById(R.id.btnNoThanks).performClick();
        assertTrue(p.getBoolean("NO_THANKS", false));
        vm.rateApp();
        assertFalse(d.isShowing());
    }
}

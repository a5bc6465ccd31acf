/*
 * Covers Home from start to exit. The first test opens Home with an empty server list and a new
 * device. It times the subscription check, waits for the server list and status texts, and then
 * goes through the trial, trial-expired and remote-message dialogs. Remote messages are faked
 * through config, which wraps one message in a config reply. The other tests cover Home with no
 * network, the Back key, and the ads refresh timer after destroy.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.AdsActivity;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.base.dialog.HtmlDialog;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.model.ServerListResult;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/** Home's status, its start requests and dialogs, the Wi-Fi dialog offline, Back twice to exit, and the ads timer ending with Home. */
public class HomeTest extends AppTest {
    @After
    public void realBackend() throws Exception {
        Homes.answer(null, 0, null);
    }

    @Test
    public void showsStatusIpAndCountryAndTheTrialDialogs() throws Exception {
        // With an empty list Home must fetch servers, and six are expected afterwards.
        OnlineManager.serverListResults = new ServerListResult();
        MainApplication.saveAndroidId("dev3-" + System.nanoTime());
        MainApplication.savePassword("");
        // Robolectric moves the clock on for Home's 50 s animations; paused, the 1 s check can be timed.
        ShadowChoreographer.setPaused(true);
        // The activity isn't made visible yet, so the subscription check can be timed from the
        // start.
        ActivityController<HomeActivity> ac = Robolectric.buildActivity(HomeActivity.class).create().start().postCreate(null).resume();
        MainApplication app = MainApplication.getInstance();
        // The check has no value at 900 ms but is false by 1100 ms, so it completes about 1 s
        // after start.
        Host.run(900);
        assertNull(app.ldCheckSubscriptionDone.getValue());
        Host.run(200);
        assertEquals(false, app.ldCheckSubscriptionDone.getValue());
        ShadowChoreographer.setPaused(false);
        HomeActivity h = ac.visible().get();
        Host.until(() -> Homes.text(h, R.id.tv_location).equals("Loopback, ZZ"));
        assertEquals(6, OnlineManager.serverListResults.getServers().size());
        // Home's start leaves a service bound to the application.
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertEquals("Unprotected 127.0.0.1 Connect", Homes.text(h, R.id.status) + " "
                + Homes.text(h, R.id.tv_ip_address) + " " + Homes.text(h, R.id.tv_connect_vpn));
        assertTrue(h.findViewById(R.id.btn_connect_vpn).isClickable());
        Dialog d = Homes.dialog(h.getString(R.string.trial_mode));
        // A fresh trial runs for 7 days, so with time passed the remaining days read 6 or 7.
        assertTrue(Homes.content(d).matches("(?s)" + h.getString(R.string.your_trial_will_expire) + "\n[67] days, \\d+ hours and \\d+ minutes\\.\n.*"));

        HomeViewModel vm = Homes.vm(h);
        // Ending the trial on the backend may not show at once, so the config is asked for again
        // until the trial-expired dialog appears.
        OnlineManager.getInstance().updateDeviceTrial(MainApplication.getAndroidId(), 1);
        Host.until(() -> {
            vm.getVpnConfig();
            Host.run(300);
            return Homes.dialog(h.getString(R.string.trial_expired)) != null;
        });
        d = Homes.dialog(h.getString(R.string.trial_expired));
        assertEquals(h.getString(R.string.please_upgrade), Homes.content(d));
        d.findViewById(R.id.btnOk).performClick();
        // OK on the expired dialog opens the premium plans.
        assertEquals(PremiumPlanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A message with html shows in an HtmlDialog's WebView.
        Homes.answer("get_remote_config.php", 200, config("{\"html\":\"<b>News</b>\"}"));
        vm.getVpnConfig();
        Host.until(() -> ShadowDialog.getLatestDialog() instanceof HtmlDialog);
        WebView w = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("<b>News</b>", shadowOf(w).getLastLoadDataWithBaseURL().data);
        // A message with a title, text and button shows a plain dialog. The button's label comes
        // from the message, and a tap opens its link.
        Homes.answer("get_remote_config.php", 200, config("{\"title\":\"T2\",\"text\":\"X2\",\"button\":{\"title\":\"Open\",\"link\":\"https://example.org/n\"}}"));
        vm.getVpnConfig();
        Host.until(() -> Homes.dialog("T2") != null);
        d = Homes.dialog("T2");
        assertEquals("X2", Homes.content(d));
        TextView ok = d.findViewById(R.id.btnOk);
        assertEquals("Open", ok.getText().toString());
        ok.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/n", view.getAction() + " " + view.getDataString());
        // The same message again brings up no new dialog within a second.
        vm.getVpnConfig();
        Host.run(1000);
        assertSame(d, ShadowDialog.getLatestDialog());
        // After a message with no html, an HTML message still shows (and one with no title after HTML, above).
        Homes.answer("get_remote_config.php", 200, config("{\"html\":\"<i>More</i>\"}"));
        vm.getVpnConfig();
        Host.until(() -> ShadowDialog.getLatestDialog() instanceof HtmlDialog);
        assertEquals("<i>More</i>", shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void offlineOffersWifiAndBackTwiceExits() {
        // With no active network, Home offers Wi-Fi settings, makes Connect unclickable and hides
        // the location row.
        shadowOf((ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.until(() -> Homes.dialog(h.getString(R.string.wifi_require)) != null);
        assertFalse(h.findViewById(R.id.btn_connect_vpn).isClickable());
        assertEquals(View.GONE, h.findViewById(R.id.rl_change_location).getVisibility());
        Homes.dialog(h.getString(R.string.wifi_require)).findViewById(R.id.btnOk).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(h).getNextStartedActivity().getAction());

        h.onBackPressed();
        // Waiting 2.1 s lets the first Back press lapse, so the next press counts as a first one
        // again and only the press after it finishes Home.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        h.onBackPressed();
        assertFalse(h.isFinishing());
        h.onBackPressed();
        assertTrue(h.isFinishing());
    }

    @Test
    public void destroyEndsTheAdsRefreshTimer() throws Exception {
        ActivityController<HomeActivity> ac = Robolectric.buildActivity(HomeActivity.class).setup();
        // The timer is private to AdsActivity, so it is read by reflection.
        Field f = AdsActivity.class.getDeclaredField("refreshAdsTimer");
        f.setAccessible(true);
        Timer timer = (Timer) f.get(ac.get());
        ac.destroy();
        // java.util.Timer throws IllegalStateException on schedule once cancelled, which shows
        // that destroying Home ended the timer.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    /**
     * Builds {"Result":1,"Config":{"TrialExpired":1,"message":...}}, with the message as a JSON
     * string inside the config.
     */
    private static String config(String message) {
        JsonObject c = new JsonObject(), r = new JsonObject();
        c.addProperty("TrialExpired", 1);
        c.addProperty("message", message);
        r.add("Config", c);
        r.addProperty("Result", 1);
        return r.toString();
    }
}

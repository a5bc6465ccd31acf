/*
 * Drives ChangeLocationActivity against the local backend. A trial account picks a server and the
 * home screen connects to it. Choices locked for the account type replay after the rewarded-ad
 * upgrade. ServerListResult's lookups fall back as the parsed JSON allows. The tests share static
 * state in OnlineManager and MainApplication, so each step sets the account type or server choice
 * before it builds the activity that reads them.
 */
package com.synerex.ivpn;

import static com.synerex.ivpn.MainApplication.AccountType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.synerex.ads.AdsManager;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.ui.change_location.ChangeLocationActivity;
import com.synerex.ivpn.app.ui.home.HomeActivity;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.model.GetVpnConfigResult;
import com.synerex.ivpn.model.ServerListResult;
import com.synerex.ivpn.services.BaseService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.VpnStateService;

import java.util.concurrent.ThreadPoolExecutor;

/** ChangeLocationActivity; ServerListResult's optimal and by-id lookups. */
public class ChangeLocationTest extends AppTest {

    /**
     * Also used by PremiumPlanTest; Host.texts skips hidden views and empty texts, so only what a
     * user would read is joined.
     */
    static String texts(Dialog d) {
        return Host.texts(d.getWindow().getDecorView());
    }

    @Test
    public void choiceReturnsHomeAndConnects() throws Exception {
        BaseService s = BaseService.getBaseService();
        // A fresh id per run, so the backend always sees a new device and issues a new trial
        // account.
        String id = "dev7-" + System.nanoTime();
        MainApplication.saveAndroidId(id);
        MainApplication.savePassword(s.genTrialAccount(id, "0").execute().body().getAccount().getPassword());
        GetVpnConfigResult c = s.getVpnConfig("1.26", id).execute().body();
        MainApplication.setVpnConfig(c.getConfig(), c.getServerTime());
        MainApplication.setAccountType(TRIAL);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        // Waits until the home screen shows the server row and the AsyncTask pool is idle, so the
        // click below does not race a background load.
        Host.run(1500);
        Host.until(() -> Host.texts(screen).endsWith("| Loopback, ZZ | Connect | Change location") && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        home.findViewById(R.id.btn_change_location).performClick();
        // The click only sends an intent; Host.next builds the activity it names.
        ChangeLocationActivity loc = (ChangeLocationActivity) Host.next();
        assertTrue(Host.texts(loc.findViewById(R.id.optimize)).contains("Optimal location"));
        // Adapter positions 1 and 3 are laid out by setup, so their view holders exist; position 3
        // is the row marked PRO.
        View de = row(loc, 1), gb = row(loc, 3);
        assertEquals(" | Germany", Host.texts(de));
        assertEquals(R.drawable.de, shadowOf(((android.widget.ImageView) de.findViewById(R.id.imgAvatar)).getDrawable()).getCreatedFromResId());
        assertEquals(" | United Kingdom | PRO", Host.texts(gb));
        // Robolectric does not deliver activity results, so the test reads the result set by the
        // click and hands it to the home screen itself.
        de.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(loc).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, ChangeLocationActivity.class), Activity.RESULT_OK, shadowOf(loc).getResultIntent());
        // Waits until the home screen, acting on that result, starts another activity.
        Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A null prepare result means VPN consent is already given, so connecting needs no consent
        // screen.
        ShadowVpnService.setPrepareResult(null);
        String[] seen = {""};
        // The screen is captured at the moment of CONNECTED, since its texts may change
        // afterwards.
        Host.vpnState.registerListener(() -> {
            if (Host.vpnState.getState() == VpnStateService.State.CONNECTED) seen[0] = Host.texts(screen);
        });
        Host.next();
        Host.until(() -> seen[0].contains("| Protected"));
        assertTrue(seen[0], seen[0].contains("Germany"));
        // The profile is named after the chosen server.
        assertEquals("de-fra-1", OnlineManager.getVpnProfile().getName());
    }

    @Test
    public void lockedChoicesReplayAfterRewardBackAndFooter() throws Exception {
        // Loads the real server list so the rows exist without a home screen having fetched it.
        OnlineManager.serverListResults = BaseService.getBaseService().getServerList().execute().body();
        // Preselects row 1 instead of the optimal entry; the checked marks below must follow this.
        OnlineManager.optimizeSelected = false;
        OnlineManager.serverIndex = 1;
        ChangeLocationActivity a = open(TRIAL);
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.checked).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.optimize).findViewById(R.id.checked).getVisibility());
        // Row 3 is locked for a trial account, so the click opens the upgrade dialog and the
        // activity stays open.
        row(a, 3).performClick();
        assertFalse(a.isFinishing());
        // After the reward the locked choice is replayed: the result carries the change_location
        // command and the rewarded flag, and serverIndex becomes 3.
        reward(a, "Trial expired");
        assertEquals(REWARDED, MainApplication.getAccountType());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("change_location", r.getStringExtra("command"));
        assertTrue(r.getBooleanExtra("rewarded", false));
        assertEquals(3, OnlineManager.serverIndex);

        a = open(FREE);
        // Row 0 is also locked for FREE; its dialog is closed, and the later click on the optimal
        // entry is the choice that the reward replays.
        row(a, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        a.findViewById(R.id.optimize).performClick();
        reward(a, "Trial expired");
        assertTrue(OnlineManager.optimizeSelected);

        a = open(REWARDED);
        // A rewarded account sees no PRO badge, and the optimal entry is still checked from the
        // previous step.
        assertFalse(row(a, 3).findViewById(R.id.pro).isShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.optimize).findViewById(R.id.checked).getVisibility());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());

        // The premium footer is hidden for PRO only; for FREE it opens the plans with
        // PREMIUM_PLAN_THEME as the THEME extra.
        assertEquals(View.GONE, open(PRO).findViewById(R.id.btn_premium_footer).getVisibility());
        MainApplication.PREMIUM_PLAN_THEME = 1;
        open(FREE).findViewById(R.id.btn_premium_footer).performClick();
        Intent plans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(1, plans.getIntExtra("THEME", 0));
        // The theme is static and outlives the test, so it is reset.
        MainApplication.PREMIUM_PLAN_THEME = 0;
    }

    @Test
    public void optimalAndByIdLookups() {
        // Gson parses the single-quoted JSON leniently.
        ServerListResult l = new Gson().fromJson("{'OptimalServerId':5,'Servers':[{'ServerId':4},{'ServerId':5}]}", ServerListResult.class);
        assertEquals(5, l.getOptimizeServer().getServerId());
        assertEquals(4, l.findServerById(4).getServerId());
        // An unknown id falls back to the first server, id 4.
        assertEquals(4, l.findServerById(9).getServerId());
        l.setOptimalServerId(9);
        // An unknown optimal id falls back to the first server as well.
        assertEquals(4, l.getOptimizeServer().getServerId());
        // Empty and null lists both give null for either lookup.
        l.setServers(new java.util.ArrayList<>());
        assertNull(l.getOptimizeServer());
        assertNull(l.findServerById(4));
        l.setServers(null);
        assertNull(l.getOptimizeServer());
        assertNull(l.findServerById(4));
    }

    private static ChangeLocationActivity open(MainApplication.AccountType t) {
        // The account type is set before the build, because the activity reads it when it is
        // created.
        MainApplication.setAccountType(t);
        return Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
    }

    private static View row(ChangeLocationActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.rcLocation)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Watches the ad offered by the upgrade dialog, then closes the congratulation. */
    private static void reward(Activity a, String offer) {
        // The upgrade dialog is the latest dialog, and its text must name the offer.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d).contains(offer));
        // Loads an ad, so the watch button has one to show.
        AdsManager.getInstant().loadRewardedAds(a);
        d.findViewById(R.id.btn_watch_ad_video).performClick();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done).contains("Congratulations!"));
        // The activity finishes only after the congratulation is closed.
        assertFalse(a.isFinishing());
        done.findViewById(R.id.btnClose).performClick();
        assertTrue(a.isFinishing());
    }
}

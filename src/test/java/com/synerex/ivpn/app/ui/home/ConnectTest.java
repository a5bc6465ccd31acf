/*
 * Exercises Home's Connect button against the backend, using Homes.answer to fake one request's
 * reply where a case can't be produced for real. The first test starts with an empty password. It
 * expects a new 12-character password and a started strongSwan profile, and reads Home's texts at
 * the moment the shared VPN state turns CONNECTED. The second test uses one Home for several cases
 * in turn: an out-of-bandwidth reply, an unknown password, a FREE account, a TRIAL account on a
 * chosen server, and a refused VPN permission.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.base.dialog.TrialExpiredAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.VpnStateService.State;

import java.util.concurrent.TimeUnit;

/** Connect checks the account (making a trial one first) and starts the tunnel; its refusals and limits. */
public class ConnectTest extends AppTest {
    /**
     * A test may leave a faked reply in place; clearing it here makes the next test reach the real
     * backend again.
     */
    @After
    public void realBackend() throws Exception {
        Homes.answer(null, 0, null);
    }

    @Test
    public void connectMakesATrialAccountThenStartsTheTunnel() {
        HomeActivity h = Homes.open("dev4");
        // An empty password makes Connect create a trial account first, which is why the password
        // is 12 characters long by the end.
        MainApplication.savePassword("");
        // The listener writes through this array, capturing the texts when CONNECTED is reported,
        // before any later state can change them.
        String[] seen = {null};
        Host.vpnState.registerListener(() -> {
            if (Host.vpnState.getState() == State.CONNECTED) seen[0] = Homes.text(h, R.id.status) + " "
                    + Homes.text(h, R.id.tv_ip_address) + " " + Homes.text(h, R.id.tv_location) + " " + Homes.text(h, R.id.tv_connect_vpn);
        });
        Activity c = Homes.control(h);
        // Home starts the control screen with strongSwan's start action and the current profile's
        // UUID.
        assertEquals("org.strongswan.android.action.START_PROFILE", c.getIntent().getAction());
        assertEquals(OnlineManager.getVpnProfile().getUUID().toString(), c.getIntent().getStringExtra("org.strongswan.android.VPN_PROFILE_ID"));
        assertEquals(MainApplication.getPassword(), OnlineManager.getVpnProfile().getPassword());
        assertEquals(12, MainApplication.getPassword().length());
        Host.until(() -> seen[0] != null);
        assertEquals("Protected 192.0.2.11 United States, US Disconnect", seen[0]);
    }

    @Test
    public void accountAnswersUpgradeAndPermission() throws Exception {
        HomeActivity h = Homes.open("dev4b");
        // Status 3 from the account check must bring up the out-of-bandwidth dialog instead of
        // connecting.
        Homes.answer("get_account_status.php", 200, "{\"Result\":1,\"Status\":3}");
        Homes.click(h, R.id.btn_connect_vpn);
        // The tap time is kept so the 10 s limit below is measured from it.
        long clicked = SystemClock.uptimeMillis();
        Host.until(() -> Homes.dialog(h.getString(R.string.out_of_bandwidth)) != null);
        assertEquals(h.getString(R.string.used_up_bandwidth), Homes.content(Homes.dialog(h.getString(R.string.out_of_bandwidth))));
        Host.vpnState.setState(State.LOADING);
        // With LOADING set by hand, the state is unchanged 9.9 s after the tap but DISABLED by
        // 10.1 s: a connect still loading about 10 s after the tap is reset by Home.
        ShadowLooper.idleMainLooper(clicked + 9900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertEquals(State.LOADING, Host.vpnState.getState());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(State.DISABLED, Host.vpnState.getState());
        Homes.answer(null, 0, null);

        // For a password the backend doesn't accept, Connect swaps in a new 12-character one and
        // starts nothing.
        MainApplication.savePassword("wrong");
        Homes.click(h, R.id.btn_connect_vpn);
        Host.until(() -> MainApplication.getPassword().length() == 12);
        assertEquals(State.DISABLED, Host.vpnState.getState());
        assertNull(Host.next());

        MainApplication.setAccountType(AccountType.FREE);
        Homes.click(h, R.id.btn_connect_vpn);
        // For a FREE account, the expired-trial dialog shows straight after the tap, with no wait.
        Dialog d = Homes.dialog(h.getString(R.string.trial_expired));
        assertTrue(d instanceof TrialExpiredAlertDialog);
        d.findViewById(R.id.btnClose).performClick();
        MainApplication.setAccountType(AccountType.TRIAL);
        // A TRIAL account on a chosen server (index 3) still leaves the expired-trial dialog
        // showing and starts no control screen.
        OnlineManager.optimizeSelected = false;
        OnlineManager.serverIndex = 3;
        Homes.click(h, R.id.btn_connect_vpn);
        assertTrue(d.isShowing());
        assertNull(Host.next());

        OnlineManager.optimizeSelected = true;
        Intent prepare = new Intent("android.net.VpnService");
        // A non-null prepare result means the system would ask for VPN permission.
        ShadowVpnService.setPrepareResult(prepare);
        Activity c = Homes.control(h);
        // A cancelled permission request makes the control screen finish with -9999; passing that
        // back to Home brings up the permission dialog, and the tunnel stays DISABLED.
        shadowOf(c).receiveResult(prepare, Activity.RESULT_CANCELED, null);
        assertEquals(-9999, shadowOf(c).getResultCode());
        shadowOf(h).receiveResult(c.getIntent(), -9999, null);
        assertEquals(h.getString(R.string.vpn_permission_require), Homes.content(Homes.dialog(h.getString(R.string.permission_require))));
        assertEquals(State.DISABLED, Host.vpnState.getState());
    }
}

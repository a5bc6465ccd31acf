/*
 * Checks that genTrialAccount brings back the device's existing trial account and applies it. It
 * clears the password, sets FREE, listens for strongSwan's profiles-changed broadcast and calls
 * the request. It then waits for both the broadcast and the success log. The backend must accept
 * the restored password and refuse a wrong one. The account must be TRIAL, and the stored VPN
 * profile must carry the device id, password and gateway.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.services.BaseService;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.strongswan.android.data.VpnProfile;

/** genTrialAccount stores the issued account, tells the backend, sets TRIAL, updates the VPN profile and says so. */
public class TrialAccountTest extends AppTest {
    @Test
    public void trialAccountIsStoredAnnouncedAndProfiled() throws Exception {
        HomeActivity h = Homes.open("dev6");
        HomeViewModel vm = Homes.vm(h);
        String issued = MainApplication.getPassword();
        // Status 0 shows that the backend accepts the device id with the password Home created at
        // start.
        assertEquals(0, BaseService.getBaseService().getAccountStatus(MainApplication.getAndroidId(), issued, "0").execute().body().getStatus());
        MainApplication.savePassword("");
        // The value -1 means no broadcast yet, and -2 means one came without the profile id.
        long[] changed = {-1};
        LocalBroadcastManager.getInstance(h).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                changed[0] = i.getLongExtra("org.strongswan.android.VPN_PROFILES_SINGLE", -2);
            }
        }, new IntentFilter("org.strongswan.android.VPN_PROFILES_CHANGED"));
        MainApplication.setAccountType(AccountType.FREE);
        // Cleared so the success log found below comes from this call.
        ShadowLog.clear();
        vm.genTrialAccount();
        Host.until(() -> changed[0] != -1 && ShadowLog.getLogsForTag("L_I onGenTASuccess").size() > 0);

        String id = MainApplication.getAndroidId(), password = MainApplication.getPassword();
        // Asking again for the same device returns the same password.
        assertEquals(issued, password);
        // A wrong password gets status 2.
        assertEquals(2, BaseService.getBaseService().getAccountStatus(id, password + "x", "0").execute().body().getStatus());
        assertEquals("reloadStrongswan Success", ShadowLog.getLogsForTag("L_I onGenTASuccess").get(0).msg);
        assertEquals(AccountType.TRIAL, MainApplication.getAccountType());
        VpnProfile p = OnlineManager.getVpnProfile();
        assertEquals(id + " " + password + " 192.0.2.11", p.getUsername() + " " + p.getPassword() + " " + p.getGateway());
        assertTrue(OnlineManager.mDataSource.getVpnProfile(p.getUUID()) != null);
        // The broadcast names the updated profile by its id.
        assertEquals(p.getId(), changed[0]);
    }
}

/*
 * Checks OnlineManager's WebSocket channel and the strongSwan VPN profiles it keeps. The channel
 * test waits for the connection, sends requests until the server answers, then drops the socket in
 * two ways and checks the reconnect after 3 s. The profiles test sets the static server list,
 * selection and credentials, then checks which profile updateProfileData and createNewProfileData
 * create or reuse in the database.
 */
package com.synerex.ivpn.app.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.model.ServerListResult;
import com.synerex.ivpn.services.BaseService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.WebSocket;

/** OnlineManager's WebSocket channel, and its VPN profiles. */
public class OnlineManagerTest extends AppTest {
    @Test
    public void channel() throws Exception {
        OnlineManager m = OnlineManager.getInstance();
        Host.until(() -> m.isConnected);
        String id = "dev15-" + System.nanoTime();
        MainApplication.saveAndroidId(id);
        AtomicReference<String> reload = new AtomicReference<>(), info = new AtomicReference<>();
        // The request is sent again each round until a reply reports Success, because the server
        // may not yet be ready for it.
        Host.until(() -> {
            m.reloadStrongswan((event, result) -> reload.set(event));
            return "Success".equals(reload.get());
        });

        BaseService s = BaseService.getBaseService();
        String password = s.genTrialAccount(id, "0").execute().body().getAccount().getPassword();
        // A new trial account has status 0.
        assertEquals(0, s.getAccountStatus(id, password, "0").execute().body().getStatus());
        // Waits until the online info names the device and the connection id that the app has
        // stored.
        Host.until(() -> {
            m.getAccountOnlineInfo((event, result) -> info.set(event), id, "192.0.2.21");
            String t = info.get();
            return t != null && t.contains(id) && t.contains("\"" + MainApplication.getConnectionId() + "\"");
        });
        assertTrue(info.get(), MainApplication.getConnectionId().startsWith("ikev2-eap["));

        WebSocket first = m.webSocket;
        // The reconnect is expected to be scheduled 3000 ms after the drop, measured on the main
        // looper's clock.
        long at = SystemClock.uptimeMillis() + 3000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        first.cancel();
        // The socket closes on another thread, so this waits until the reconnect task appears on
        // the main looper.
        for (int i = 0; i < 100 && main.getLastScheduledTaskTime().toMillis() < at; i++) Thread.sleep(50);
        assertFalse(m.isConnected);
        // At 2999 ms the old socket is still in place; 1 ms more runs the reconnect.
        main.idleFor(Duration.ofMillis(2999));
        assertSame(first, m.webSocket);
        main.idleFor(Duration.ofMillis(1));
        assertNotSame(first, m.webSocket);
        // After reconnecting, the app registers the device by name, and the log shows it.
        Host.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("{\"deviceName\":\"" + id + "\"}")));
        assertTrue(m.isConnected);

        // A normal close, answered by the server, reconnects after 3 s too.
        WebSocket second = m.webSocket;
        at = SystemClock.uptimeMillis() + 3000;
        second.close(1000, null);
        for (int i = 0; i < 100 && main.getLastScheduledTaskTime().toMillis() < at; i++) Thread.sleep(50);
        assertFalse(m.isConnected);
        main.idleFor(Duration.ofMillis(3000));
        assertNotSame(second, m.webSocket);
        Host.until(() -> m.isConnected);
    }

    @Test
    public void profiles() {
        // Server 3 has no name, only an IP.
        OnlineManager.serverListResults = new Gson().fromJson("{'OptimalServerId':2,'Servers':[{'ServerId':1,'Server':'a','ServerIP':'192.0.2.1'},"
                + "{'ServerId':2,'Server':'b','ServerIP':'192.0.2.2'},{'ServerId':3,'ServerIP':'192.0.2.3'}]}", ServerListResult.class);
        OnlineManager.optimizeSelected = false;
        OnlineManager.serverIndex = 0;
        MainApplication.saveAndroidId("dev16");
        MainApplication.savePassword("pw1");
        // OnlineManager uses this database as its static data source.
        VpnProfileDataSource db = OnlineManager.mDataSource = new VpnProfileDataSource(RuntimeEnvironment.getApplication()).open();
        OnlineManager.updateProfileData();
        VpnProfile p = OnlineManager.getVpnProfile();
        // A profile takes its name from the server, its gateway from the server IP, its username
        // from the device id and its password from the saved one.
        assertEquals("a 192.0.2.1 dev16 pw1", p.getName() + " " + p.getGateway() + " " + p.getUsername() + " " + p.getPassword());

        MainApplication.savePassword("pw2");
        // An update rewrites the existing profile: one row, the same UUID, the new password.
        OnlineManager.updateProfileData();
        List<VpnProfile> all = db.getAllVpnProfiles();
        assertEquals(1, all.size());
        assertEquals(p.getUUID(), OnlineManager.getVpnProfile().getUUID());
        assertEquals("pw2", all.get(0).getPassword());

        // With the optimal entry selected, the profile is for server 2, named b.
        OnlineManager.optimizeSelected = true;
        OnlineManager.updateProfileData();
        assertEquals("b", OnlineManager.getVpnProfile().getName());
        OnlineManager.optimizeSelected = false;
        MainApplication.saveAndroidId("dev16b");
        OnlineManager.updateProfileData();
        assertEquals("dev16b", OnlineManager.getVpnProfile().getUsername());
        OnlineManager.serverIndex = 2;
        // Creating a profile for the unnamed server names it by its IP.
        OnlineManager.createNewProfileData();
        assertEquals("192.0.2.3", OnlineManager.getVpnProfile().getName());
        assertEquals(4, db.getAllVpnProfiles().size());
        // A server with no name finds its profile under its IP.
        OnlineManager.updateProfileData();
        assertEquals(4, db.getAllVpnProfiles().size());

        // Index 3 is past the three servers, and an empty list has none, so neither call adds a
        // profile.
        OnlineManager.serverIndex = 3;
        OnlineManager.updateProfileData();
        OnlineManager.serverListResults = new ServerListResult();
        OnlineManager.createNewProfileData();
        assertEquals(4, db.getAllVpnProfiles().size());
        db.close();
    }
}

package com.synerex.ivpn;

import com.synerex.ivpn.app.base.OnlineManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs a test on the host that Host describes: the backend replacement up, the VPN service bindable. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void backend() throws Exception {
        Host.startBackend();
    }

    @Before
    public void device() {
        Host.bindVpnService();
    }

    /** The optimal server again: OnlineManager's choice outlives a test in the shared sandbox. */
    @After
    public void optimalServer() {
        OnlineManager.optimizeSelected = true;
        OnlineManager.serverIndex = 0;
    }
}

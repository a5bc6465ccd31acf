/*
 * Checks MyVpnService's singleton. With VPN consent given, create runs in the background until
 * Robolectric fails to build the VPN interface, and the service's socket is released. With no
 * consent, create starts the consent intent.
 */
package com.synerex.ivpn.app.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

/** MyVpnService.getInstance().create(context) asks for VPN consent while there is none, else runs in the background up to the VPN interface, which Robolectric can't build, and releases its socket. */
public class MyVpnServiceTest extends AppTest {
    @Test
    public void create() throws Exception {
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Records the first exception from an AsyncTask thread; the previous handler is restored
        // in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (t.getName().startsWith("AsyncTask")) stop.compareAndSet(null, e);
        });
        // Null from prepare means consent was given.
        ShadowVpnService.setPrepareResult(null);
        try {
            MyVpnService.getInstance().create(RuntimeEnvironment.getApplication());
            // Waits at most 10 s for the background task to fail.
            for (int i = 0; i < 200 && stop.get() == null; i++) Thread.sleep(50);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertSame(MyVpnService.getInstance(), MyVpnService.getInstance());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), MyVpnService.getInstance().getPackageName());
        // The failure comes from VpnService.Builder.addAddress, which Robolectric cannot run.
        StackTraceElement at = stop.get().getCause().getStackTrace()[0];
        assertEquals("android.net.VpnService$Builder.addAddress", at.getClassName() + "." + at.getMethodName());
        // Binding port 1085 succeeds only if the service has let go of its socket.
        new DatagramSocket(1085, InetAddress.getByName("localhost")).close();
    }

    @Test
    public void asksForConsentFirst() {
        // A non-null prepare result is the consent intent that create must start; it is reset in
        // finally.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        try {
            MyVpnService.getInstance().create(RuntimeEnvironment.getApplication());
            Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals("consent", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        } finally {
            ShadowVpnService.setPrepareResult(null);
        }
    }
}

package com.synerex.ivpn.app.services;

import static org.junit.Assert.*;

import com.synerex.ivpn.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

/** Job 19: MyVpnService.getInstance().create(context) runs in the background up to the VPN interface, which Robolectric can't build. */
public class MyVpnServiceTest extends AppTest {
    @Test
    public void create() throws Exception {
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (t.getName().startsWith("AsyncTask")) stop.compareAndSet(null, e);
        });
        try {
            MyVpnService.getInstance().create(RuntimeEnvironment.getApplication());
            for (int i = 0; i < 200 && stop.get() == null; i++) Thread.sleep(50);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertSame(MyVpnService.getInstance(), MyVpnService.getInstance());
        StackTraceElement at = stop.get().getCause().getStackTrace()[0];
        assertEquals("android.net.VpnService$Builder.addAddress", at.getClassName() + "." + at.getMethodName());
        assertThrows(BindException.class, () -> new DatagramSocket(1085, InetAddress.getByName("localhost")));
    }
}

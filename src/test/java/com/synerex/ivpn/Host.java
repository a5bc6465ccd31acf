package com.synerex.ivpn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.strongswan.android.logic.VpnStateService;


import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import retrofit2.Retrofit;

/**
 * What an Android device gives the app and Robolectric does not: the backend replacement on this
 * machine, an ANDROID_ID, Retrofit's main-thread callbacks (it picks them by java.vm.name), a bindable
 * VpnStateService, and activities started from the intents that the app sends.
 */
public final class Host {
    public static VpnStateService vpnState;

    /**
     * Before the first Application starts: its OnlineManager connects at once. One JVM at a time
     * holds ports 443 and 80, so others on this machine wait for the lock.
     */
    public static void startBackend() throws Exception {
        if (!System.getProperties().containsKey("backend.lock"))
            System.getProperties().put("backend.lock", FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"),
                    "ivpn-backend.lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock());
        BackendServer.start();
        // The device's ANDROID_ID, 16 hex digits as on a phone; Robolectric leaves it unset.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, String.format("%016x", new Random().nextLong()));
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    /** For each test's new Application. */
    public static void bindVpnService() {
        Application app = RuntimeEnvironment.getApplication();
        vpnState = Robolectric.setupService(VpnStateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnStateService.class), vpnState.onBind(null));
    }

    /** Lets the main looper and the backend's threads run for the given time. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the app until the condition holds, for at most 30 s of its time. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            run(100);
        }
        fail("timed out");
    }

    /** The activity that the app started last, brought up as the system would, or null. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of a view tree, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}

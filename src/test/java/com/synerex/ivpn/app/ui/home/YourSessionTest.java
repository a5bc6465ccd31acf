/*
 * Drives the Home screen of device "dev9" through a connect and checks that the lock opens
 * YourSessionActivity once connected, then reads the session screen's views while it keeps
 * updating. The last step takes a callback out of OnlineManager's private callback map by
 * reflection and feeds it a reply whose connectTime is not a readable age.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.ui.home.your_session.YourSessionActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

/** the lock opens Your session while connected: user, country and flag, traffic and time each second, "--" for unreadable data. */
public class YourSessionTest extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void lockOpensTheSessionPolledEachSecond() throws Exception {
        HomeActivity h = Homes.open("dev9");
        Homes.click(h, R.id.lock);
        // Before Homes.connect the lock press is expected to start no screen, so Host.next() gives
        // null.
        assertNull(Host.next());
        Homes.connect(h);
        Homes.click(h, R.id.lock);
        Activity s = Host.next();
        assertTrue(s instanceof YourSessionActivity);
        assertEquals(MainApplication.getAndroidId() + " United States", Homes.text(s, R.id.username) + " " + Homes.text(s, R.id.country));
        assertEquals(R.drawable.us, shadowOf(((ImageView) s.findViewById(R.id.img_country)).getDrawable()).getCreatedFromResId());
        // Waits for the first age to appear, such as "1 second" or "12 seconds"; the regex allows
        // the singular.
        Host.until(() -> Homes.text(s, R.id.time).matches("\\d+ seconds?"));
        String first = Homes.text(s, R.id.time);
        // A second, different time string shows the screen keeps refreshing rather than showing
        // one answer.
        Host.until(() -> !Homes.text(s, R.id.time).equals(first));
        assertTrue(Homes.text(s, R.id.downloaded).matches("\\d+(\\.\\d)? K?B") && Homes.text(s, R.id.uploaded).matches("\\d+(\\.\\d)? K?B"));

        // The callback stored under "getAccountOnlineInfoSuccess" is called directly with a result
        // holding only connectTime "now", with no byte counts.
        Field f = OnlineManager.class.getDeclaredField("mapCallback");
        f.setAccessible(true);
        ((Map<String, OnlineManager.OnlineManagerCallback>) f.get(OnlineManager.getInstance()))
                .get("getAccountOnlineInfoSuccess").onDone("{\"result\":{\"connectTime\":\"now\"}}", "");
        // After that reply the time view falls back to "--:--" and both traffic views to "--".
        assertEquals("--:-- -- --", Homes.text(s, R.id.time) + " " + Homes.text(s, R.id.downloaded) + " " + Homes.text(s, R.id.uploaded));
    }
}

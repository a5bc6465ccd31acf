/*
 * Opens the privacy policy and terms screens and reads what their WebView loaded. A page already
 * stored in MainApplication is shown at once. With the stored page cleared and the URL pointing at
 * a missing page, a blank is shown and the page stays empty, so the next opening downloads and
 * stores it.
 */
package com.synerex.ivpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.synerex.ivpn.app.ui.setting.about_us.privacy_policy.PolicyActivity;
import com.synerex.ivpn.app.ui.setting.about_us.term_condition.TermActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/** policy and terms show the page fetched at start, else download it (UTF-8, as served); a failed download shows blank and is retried next time. */
public class PolicyTermTest extends AppTest {
    @Test
    public void policy() throws Exception {
        check(PolicyActivity.class, "POLICY_URL", "privacy_policy", "<h2>Privacy Policy</h2>");
    }

    @Test
    public void terms() throws Exception {
        check(TermActivity.class, "TERMS_URL", "terms", "<h2>Terms and Conditions</h2>");
    }

    private static void check(Class<? extends Activity> type, String urlField, String pageField, String title) throws Exception {
        Field url = MainApplication.class.getField(urlField), page = MainApplication.class.getField(pageField);
        AtomicBoolean fetched = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks in order, so this marker runs only after the fetch queued at
        // start has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> fetched.set(true));
        for (int i = 0; i < 300 && !fetched.get(); i++) Host.run(100);
        // One more round lets the main thread deliver the fetched page.
        Host.run(100);
        assertTrue(shown(type, true).contains(title));
        assertTrue(((String) page.get(null)).contains("<p>\u00a9 2026, all rights reserved.</p>"));

        String good = (String) url.get(null);
        // Clearing the page and breaking the URL forces a download that fails.
        page.set(null, "");
        url.set(null, good.replace(".php", "-gone.php"));
        try {
            assertEquals("", shown(type, false));
        } finally {
            // Restored in finally so later tests see the real URL.
            url.set(null, good);
        }
        // The failed download stores nothing, so the next opening tries again.
        assertEquals("", page.get(null));
        String again = shown(type, false);
        assertTrue(again.contains(title));
        assertTrue(again.contains("<p>\u00a9 2026, all rights reserved.</p>"));
        assertEquals(again, page.get(null));
    }

    private static String shown(Class<? extends Activity> type, boolean kept) {
        ShadowWebView web = shadowOf((WebView) Robolectric.buildActivity(type).setup().get().findViewById(R.id.webView));
        // Waits only when a download is expected, for at most 300 rounds of 100 ms.
        for (int i = 0; !kept && i < 300 && web.getLastLoadDataWithBaseURL() == null; i++) Host.run(100);
        return web.getLastLoadDataWithBaseURL().data;
    }
}

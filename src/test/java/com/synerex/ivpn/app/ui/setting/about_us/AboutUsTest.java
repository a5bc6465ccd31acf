/*
 * Two tests on AboutUsActivity. The first, as PRO with a saved id and password, toggles the hidden
 * panel by long-pressing the app name, checks that a value posted to MainApplication.logs reaches
 * the log view, records clipboard changes through a listener to see the id copied, and follows the
 * policy and terms links. The second counts presses on the app name through the static numPress,
 * which outlives each activity and so is reset at both ends. A SecurityManager turns the exit of
 * the JVM into an exception, so the test survives the wiping press.
 */
package com.synerex.ivpn.app.ui.setting.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.setting.about_us.privacy_policy.PolicyActivity;
import com.synerex.ivpn.app.ui.setting.about_us.term_condition.TermActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** about us shows the version, hides a panel with id, password and log, copies the id, links policy and terms, and wipes the data on eight quick presses. */
public class AboutUsTest extends AppTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void panelCopyAndLinks() {
        MainApplication.setAccountType(MainApplication.AccountType.PRO);
        MainApplication.saveAndroidId("dev-11");
        MainApplication.savePassword("pw-11");
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.26", text(a, R.id.version));
        assertEquals(a.getString(R.string.app_name_pro), text(a, R.id.app_name));
        View name = a.findViewById(R.id.app_name), panel = a.findViewById(R.id.ll_profile), logs = a.findViewById(R.id.edt_logs);
        // isShown is false when the view or any parent is not visible, so both start hidden.
        assertFalse(panel.isShown() || logs.isShown());
        name.performLongClick();
        assertTrue(panel.isShown() && logs.isShown());
        assertEquals("dev-11 pw-11", text(a, R.id.androidId) + " " + text(a, R.id.password));
        MainApplication.logs.setValue("log line");
        assertEquals("log line", text(a, R.id.edt_logs));
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        List<String> clips = new ArrayList<>();
        // The listener adds the text of each new primary clip, so the list records every copy
        // made, not only the last.
        clipboard.addPrimaryClipChangedListener(() -> clips.add(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
        // Comparing with a one-item list also rules out any extra copy from this long press.
        a.findViewById(R.id.androidId).performLongClick();
        assertEquals(List.of("dev-11"), clips);
        // A second long press on the name hides the panel again, so the long press toggles it.
        name.performLongClick();
        assertFalse(panel.isShown() || logs.isShown());

        a.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_term_conditions).performClick();
        assertEquals(TermActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eighthPressWithinFiveSecondsWipesData() {
        AboutUsActivity.numPress = 0;
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View name = a.findViewById(R.id.app_name);
        // Seven presses, then five seconds of idle main looper, let the press window lapse; if the
        // count did not restart, the first press of the next round would already be the eighth.
        for (int i = 0; i < 7; i++) name.performClick();
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // Every permission is allowed, so only checkExit changes, and the finally block may still
        // remove the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            for (int i = 0; i < 7; i++) name.performClick();
            // After seven quick presses nothing has happened yet.
            assertFalse(a.isFinishing());
            // The eighth press reaches the exit, which checkExit turns into a SecurityException
            // carrying the status.
            assertThrows(SecurityException.class, name::performClick);
        } finally {
            System.setSecurityManager(null);
        }
        // The user data was cleared through ActivityManager and the activity began finishing
        // before the exit was reached.
        assertTrue(shadowOf(a.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        assertTrue(a.isFinishing());
        // Reset again so the static count does not carry into other tests in the same JVM.
        AboutUsActivity.numPress = 0;
    }
}

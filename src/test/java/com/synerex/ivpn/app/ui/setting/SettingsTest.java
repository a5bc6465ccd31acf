/*
 * Builds SettingActivity under each account type and checks the icon drawable, then taps the icon
 * to check the dialog it shows, and clicks each row to check the Intent it starts. The helpers
 * share one pattern: open sets the type before building, tap clicks the icon and returns the
 * latest dialog, and next reads the next started Intent. The trial case stores a VpnConfig whose
 * expiry lies two hours after the given server time, then moves the expiry on the same object to
 * check the shorter wording.
 */
package com.synerex.ivpn.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.setting.about_us.AboutUsActivity;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.model.VpnConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** the settings icon and its dialog follow the account type; the rows open premium, about us, share and support. */
public class SettingsTest extends AppTest {
    /**
     * The type is set before building because the icon asserted right after setup already depends
     * on it.
     */
    private static Activity open(AccountType type, int icon) {
        MainApplication.setAccountType(type);
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(icon, shadowOf(((ImageView) a.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        return a;
    }

    /**
     * Clicks the settings icon, expects a showing dialog whose title view reads the given text,
     * and returns that dialog for further checks.
     */
    private static Dialog tap(Activity a, String title) {
        a.findViewById(R.id.icon).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(title, text(d, R.id.title));
        return d;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Passing null for type skips the class check, for Intents that name an action instead of a
     * component, such as share and email.
     */
    private static Intent next(Activity a, Class<?> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (type != null) assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void rowsOpenPremiumAboutShareAndSupport() {
        MainApplication.saveAndroidId("dev-10");
        Activity a = open(AccountType.FREE, R.drawable.img_settings_free);
        a.findViewById(R.id.btn_go_premium).performClick();
        // The premium row passes MainApplication.PREMIUM_PLAN_THEME in the "THEME" extra; the
        // default of -1 makes a missing extra fail.
        assertEquals(MainApplication.PREMIUM_PLAN_THEME, next(a, PremiumPlanActivity.class).getIntExtra("THEME", -1));
        a.findViewById(R.id.btn_about_us).performClick();
        next(a, AboutUsActivity.class);
        a.findViewById(R.id.btn_share).performClick();
        Intent i = next(a, null);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.synerex.ivpn"));
        a.findViewById(R.id.btn_contact_support).performClick();
        i = next(a, null);
        // Support sends with type message/rfc822, and the first entry of EXTRA_EMAIL is the
        // support address.
        assertEquals(Intent.ACTION_SEND + " message/rfc822 support@company.example",
                i.getAction() + " " + i.getType() + " " + i.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body starts with three empty lines, then the saved android id as Token, the
        // device model and the SDK level, each on its own line.
        assertEquals("\n\n\nToken: dev-10\nModel: " + Build.MODEL + "\nVersion: " + Build.VERSION.SDK_INT + "\n",
                i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void iconDialogByAccountType() {
        Activity a = open(AccountType.FREE, R.drawable.img_settings_free);
        // A FREE account shows the trial-expired dialog; its OK button closes it and opens
        // PremiumPlanActivity.
        Dialog d = tap(a, a.getString(R.string.trial_expired));
        d.findViewById(R.id.btnOk).performClick();
        assertFalse(d.isShowing());
        next(a, PremiumPlanActivity.class);
        // A second tap shows the very same Dialog instance, so the activity keeps and reuses one
        // dialog.
        assertSame(d, tap(a, a.getString(R.string.trial_expired)));

        long now = System.currentTimeMillis();
        VpnConfig c = new VpnConfig();
        c.setExpiresDate(new Date(now + 2 * 3600_000L));
        // Server time is now and expiry two hours later, so the content reads "2 hours and 0
        // minutes".
        MainApplication.setVpnConfig(c, new Date(now));
        a = open(AccountType.TRIAL, R.drawable.img_settings_trial);
        d = tap(a, a.getString(R.string.trial_mode));
        assertTrue(text(d, R.id.content).contains("\n2 hours and 0 minutes."));
        d.findViewById(R.id.btnClose).performClick();
        // Only the expiry changes on the same config object, and the next tap already shows the
        // five-minute wording.
        c.setExpiresDate(new Date(now + 5 * 60_000L));
        assertTrue(text(tap(a, a.getString(R.string.trial_mode)), R.id.content).contains(" 5 minutes."));
        // REWARDED shares the trial icon.
        open(AccountType.REWARDED, R.drawable.img_settings_trial);

        a = open(AccountType.PRO, R.drawable.img_settings_pro);
        // PRO hides the go-premium row, and its dialog shows the thank-you text.
        assertEquals(View.GONE, a.findViewById(R.id.rl_go_premium).getVisibility());
        assertEquals(a.getString(R.string.thank_you_for), text(tap(a, a.getString(R.string.pro_version)), R.id.content));
    }
}

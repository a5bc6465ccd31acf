/*
 * Exercises PremiumPlanActivity with a trial account and a configuration fetched from the local
 * backend: theme colours, plan prices and savings, conversion into the device's currency, billing
 * being unavailable, purchase verification by the backend, restore, and links. Each test gets its
 * own device id. The vpn config set before each test supplies the prices that the expected strings
 * are built from.
 */
package com.synerex.ivpn;

import static com.synerex.ivpn.ChangeLocationTest.texts;
import static com.synerex.ivpn.Host.until;
import static com.synerex.ivpn.MainApplication.AccountType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.synerex.ivpn.app.ui.setting.about_us.privacy_policy.PolicyActivity;
import com.synerex.ivpn.app.ui.setting.about_us.term_condition.TermActivity;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.model.GetVpnConfigResult;
import com.synerex.ivpn.services.BaseService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** PremiumPlanActivity (theme, plan prices and savings, conversion, billing, purchase, restore, links). */
public class PremiumPlanTest extends AppTest {
    /**
     * A new id per test instance; it also serves as the purchase token that the backend is told to
     * accept.
     */
    private final String id = "dev13-" + System.nanoTime();

    @Before
    public void config() throws Exception {
        MainApplication.saveAndroidId(id);
        GetVpnConfigResult c = BaseService.getBaseService().getVpnConfig("1.26", id).execute().body();
        MainApplication.setVpnConfig(c.getConfig(), c.getServerTime());
        MainApplication.setAccountType(TRIAL);
    }

    private static PremiumPlanActivity open(int theme) {
        return Robolectric.buildActivity(PremiumPlanActivity.class, new Intent().putExtra("THEME", theme)).setup().get();
    }

    private static String plan(PremiumPlanActivity a, int id) {
        return Host.texts(a.findViewById(id));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void choosePlanBuyAndRestore() {
        PremiumPlanActivity a = open(0);
        // The struck prices are 1, 2 and 4 times $9.99, and the savings match the billed prices: 1
        // − 12.79/19.98 ≈ 0.36 gives -36%.
        assertEquals(" | 3 Months | -20% | $9.99 | - | Billed $7.99/every 3 months", plan(a, R.id.price_1));
        assertEquals(" | 6 Months | -36% | $19.98 | - | Billed $12.79/every 6 months", plan(a, R.id.price_2));
        assertEquals(" | 12 Months | -52% | $39.96 | - | Billed $19.19/every 12 months", plan(a, R.id.price_3));
        int selected = a.getColor(R.color.colorPremiumPlanTexviewPriceSelected);
        // Only the clicked plan takes the selected price colour.
        a.findViewById(R.id.price_3).performClick();
        assertEquals(selected, ((TextView) a.findViewById(R.id.price_3).findViewById(R.id.price)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) a.findViewById(R.id.price_1).findViewById(R.id.price)).getCurrentTextColor());

        a.findViewById(R.id.btn_start_now).performClick();
        // Robolectric has no billing service, so starting a purchase shows this toast; the
        // progress bar disappears within 5 s.
        assertEquals("Billing is unavailable on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.progressBar).isShown());
        Host.run(5000);
        assertFalse(a.findViewById(R.id.progressBar).isShown());

        // The backend rejects a token it was not told to verify, so the account stays TRIAL and
        // restore finds no subscription.
        a.onProductPurchased("12_months", new PurchaseInfo("{'orderId':'GPA.1','purchaseToken':'forged'}"));
        until(() -> "The purchase could not be verified".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(TRIAL, MainApplication.getAccountType());
        a.findViewById(R.id.btn_restore_subscription).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("You have not bought a subscription yet."));

        // Marks this test's id as a verified token, so the purchase makes the account PRO and
        // saves the order id.
        BackendServer.VERIFIED_TOKENS.add(id);
        a.onProductPurchased("12_months", new PurchaseInfo("{'orderId':'GPA.2','purchaseToken':'" + id + "'}"));
        until(() -> MainApplication.getAccountType() == PRO);
        assertEquals("GPA.2", MainApplication.getTransactionId());
        assertEquals(" | Pro version | Thank you for using the pro version. | OK", texts(ShadowDialog.getLatestDialog()));
        // For a PRO account, restore opens the app's store page instead of a dialog.
        a.findViewById(R.id.btn_restore_subscription).performClick();
        assertEquals("market://details?id=com.synerex.ivpn", next().getDataString());
        a.findViewById(R.id.term_of_service).performClick();
        assertEquals(TermActivity.class.getName(), next().getComponent().getClassName());
        a.findViewById(R.id.privacy_policy).performClick();
        assertEquals(PolicyActivity.class.getName(), next().getComponent().getClassName());
        // Closing the Pro version dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void redThemeAndPricesInEurosFromARateFetchedOnce() {
        // A German locale gives comma decimals, a non-breaking space and the euro sign.
        RuntimeEnvironment.setQualifiers("de-rDE");
        PremiumPlanActivity a = open(1);
        assertEquals(a.getColor(R.color.colorEventTextDefault), ((TextView) a.findViewById(R.id.first_services).findViewById(R.id.text1)).getCurrentTextColor());
        assertEquals(R.drawable.oval_red_background, shadowOf(a.findViewById(R.id.btn_start_now).getBackground()).getCreatedFromResId());
        until(() -> plan(a, R.id.price_1).contains("€"));
        // At the rate 0.92, 9.99 × 0.92 = 9.19 and 7.99 × 0.92 = 7.35.
        assertEquals(" | 3 Months | -20% | 9,19\u00a0€ | - | Billed 7,35\u00a0€/every 3 months", plan(a, R.id.price_1));
        // The rate is stored, so the second activity converts at once: 19.19 × 0.92 ≈ 17.66.
        assertEquals("0.92", PreferenceManager.getDefaultSharedPreferences(a).getString("CONVERT_TO", null));
        PremiumPlanActivity b = open(0);
        assertTrue(plan(b, R.id.price_3).contains("Billed 17,66\u00a0€/every 12 months"));
        assertEquals(a.getColor(R.color.white), ((TextView) b.findViewById(R.id.first_services).findViewById(R.id.text1)).getCurrentTextColor());
    }

    @Test
    public void priceFigures() {
        // With no discount, the 3-month plan shows only its billed price, while 6 months still
        // shows its saving against twice $9.99: 1 − 15.99/19.98 ≈ 0.20.
        MainApplication.getVpnConfig().setDiscountPercent(0);
        PremiumPlanActivity a = open(0);
        assertEquals(" | 3 Months | Billed $9.99/every 3 months", plan(a, R.id.price_1));
        assertEquals(" | 6 Months | -20% | $19.98 | - | Billed $15.99/every 6 months", plan(a, R.id.price_2));
        // Once the 6-month price is null, the 12-month row shows only dashes.
        MainApplication.getVpnConfig().set_6MonthsPrice(null);
        assertEquals(" | 12 Months | ---", plan(open(0), R.id.price_3));
    }
}

/*
 * Drives MainApplication's static state through its setters, then reads it back through its
 * getters, either after a fresh onCreate or after a checkSubscription call. Tests that wait on
 * background work poll Host.run(100) for at most 300 rounds until a result appears. The purchase
 * test writes into static collections of BillingProcessor and BackendServer, and restores them in
 * a finally block so later tests start from the same state.
 */
package com.synerex.ivpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.gson.Gson;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.model.Rewarded;
import com.synerex.ivpn.model.VpnConfig;
import com.synerex.ivpn.model.VpnConfigMessage;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

import backend.BackendServer;

/** MainApplication restores its state and prefetches the pages at start; checkSubscription's paid path and fallbacks. */
public class AccountStateTest extends AppTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000. The L suffix makes the product long
     * arithmetic.
     */
    private static final long DAY = 24 * 3600_000L;

    @Test
    public void restoresSavedStateAndPrefetchesPages() throws Exception {
        // Drops the milliseconds, so 12,345 ms becomes 12,000 ms. This exact value goes into
        // setVpnConfig and is later expected back from getServerTime.
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        VpnConfig c = new VpnConfig();
        c.setExpiresDate(new Date(now.getTime() + DAY));
        Rewarded r = new Rewarded();
        r.setUsername("dev-14");
        r.setExpires(new Date(now.getTime() + 60_000));
        MainApplication.setAccountType(AccountType.REWARDED);
        MainApplication.saveAndroidId("dev-14");
        MainApplication.savePassword("pw-14");
        MainApplication.setConnectionId("c-14");
        MainApplication.setTransactionId("t-14");
        MainApplication.setRewarded(r);
        // The server time is passed separately from the config; the final assertions expect it
        // back as getServerTime on the restored config.
        MainApplication.setVpnConfig(c, now);
        // Gson builds a message with only its title set, which is enough to check that the message
        // survives the restart.
        MainApplication.setVpnConfigMessage(new Gson().fromJson("{\"title\":\"Hi\"}", VpnConfigMessage.class));
        // Nulls eight static fields by reflection, with a null receiver because they are static.
        // The values asserted below therefore have to come back through onCreate's restore rather
        // than from fields the setters just filled.
        for (String name : "ACCOUNT_TYPE DEVICE_ANDROID_ID PASSWORD CONNECTION_ID TRANSACTION_ID REWARDED VPN_CONFIG VPN_CONFIG_MESSAGE".split(" ")) {
            Field f = MainApplication.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Both pages start empty, so the wait below ends only once onCreate's prefetch has filled
        // each of them.
        MainApplication.terms = MainApplication.privacy_policy = "";
        // Reruns start-up on the existing instance against the state saved above.
        MainApplication.getInstance().onCreate();
        // Polls up to 300 rounds of Host.run(100) and stops early once both pages are non-empty;
        // if they never fill, the contains checks at the end fail.
        for (int i = 0; i < 300 && (MainApplication.terms.isEmpty() || MainApplication.privacy_policy.isEmpty()); i++) Host.run(100);

        assertEquals(AccountType.REWARDED, MainApplication.getAccountType());
        assertEquals("dev-14 pw-14 c-14 t-14", MainApplication.getAndroidId() + " " + MainApplication.getPassword()
                + " " + MainApplication.getConnectionId() + " " + MainApplication.getTransactionId());
        assertEquals("dev-14", MainApplication.getRewarded().getUsername());
        assertEquals(r.getExpires(), MainApplication.getRewarded().getExpires());
        assertEquals(c.getExpiresDate(), MainApplication.getVpnConfig().getExpiresDate());
        assertEquals(now, MainApplication.getVpnConfig().getServerTime());
        assertEquals("Hi", MainApplication.getVpnConfigMessage().getTitle());
        // Each fetched page is checked by one heading it must contain, not by its full text.
        assertTrue(MainApplication.terms.contains("<h2>Terms and Conditions</h2>"));
        assertTrue(MainApplication.privacy_policy.contains("<h2>Privacy Policy</h2>"));
    }

    @Test
    public void nothingBoughtFallsBackRewardTrialFree() {
        long now = System.currentTimeMillis();
        VpnConfig c = new VpnConfig();
        c.setExpiresDate(new Date(now + DAY));
        MainApplication.setVpnConfig(c, new Date(now));
        Rewarded r = new Rewarded();
        r.setExpires(new Date(now + 60_000));
        MainApplication.setRewarded(r);
        // Starts from PRO so the first check shows that, with nothing bought, checkSubscription
        // replaces the type rather than keeping it.
        MainApplication.setAccountType(AccountType.PRO);
        // The reward runs one more minute, and it wins over the trial whose config runs a day,
        // giving REWARDED.
        assertEquals(AccountType.REWARDED, check());
        // The done flag holds false right after the call, with no polling, so the path without a
        // purchase reports its result at once.
        assertFalse(MainApplication.getInstance().ldCheckSubscriptionDone.getValue());
        // A reward with no expiry, and then one that ended a second ago, each fall back to TRIAL
        // while the config still has a day left.
        r.setExpires(null);
        assertEquals(AccountType.TRIAL, check());
        r.setExpires(new Date(now - 1000));
        assertEquals(AccountType.TRIAL, check());
        // Setting trialExpired to 1 forces FREE. Resetting it and instead moving the config's
        // expiry into the past also gives FREE, and dropping the reward altogether keeps FREE.
        c.setTrialExpired(1);
        assertEquals(AccountType.FREE, check());
        c.setTrialExpired(0);
        c.setExpiresDate(new Date(now - 1000));
        assertEquals(AccountType.FREE, check());
        MainApplication.setRewarded(null);
        assertEquals(AccountType.FREE, check());
    }

    /**
     * Runs one check and reads the type straight away; the callers expect every path they exercise
     * to set the type before checkSubscription returns.
     */
    private static AccountType check() {
        MainApplication.getInstance().checkSubscription();
        return MainApplication.getAccountType();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boughtSubscriptionCountsOnceTheBackendVerifiesIt() throws Exception {
        // Reads the static map of owned subscriptions by reflection, so the test can place a
        // purchase in it directly.
        Field f = BillingProcessor.class.getDeclaredField("OWNED_SUBSCRIPTIONS");
        f.setAccessible(true);
        Map<String, PurchaseInfo> owned = (Map<String, PurchaseInfo>) f.get(null);
        MainApplication app = MainApplication.getInstance();
        // A fresh device id, no reward and a config valid for one more day make TRIAL the fallback
        // whenever the purchase is not verified.
        MainApplication.saveAndroidId("dev-14b");
        MainApplication.setRewarded(null);
        VpnConfig c = new VpnConfig();
        c.setExpiresDate(new Date(System.currentTimeMillis() + DAY));
        MainApplication.setVpnConfig(c, new Date());
        // tok-14 is the token the backend is later told to accept.
        owned.put("6_months", new PurchaseInfo("{\"purchaseToken\":\"tok-14\"}"));
        try {
            MainApplication.setAccountType(AccountType.FREE);
            // Before the backend knows the token, the check finishes with false, and the type
            // falls back from FREE to TRIAL.
            assertEquals(false, verified(app));
            assertEquals(AccountType.TRIAL, MainApplication.getAccountType());
            // Once the token is in VERIFIED_TOKENS, the same purchase verifies and the type
            // becomes PRO.
            BackendServer.VERIFIED_TOKENS.add("tok-14");
            assertEquals(true, verified(app));
            assertEquals(AccountType.PRO, MainApplication.getAccountType());
        } finally {
            owned.clear();
            BackendServer.VERIFIED_TOKENS.remove("tok-14");
            MainApplication.setAccountType(AccountType.FREE);
        }
    }

    /**
     * Returns a Boolean so that a check which never finishes shows up as null. Resetting the flag
     * to null first makes the poll wait for this call's result rather than an earlier one.
     */
    private static Boolean verified(MainApplication app) {
        app.ldCheckSubscriptionDone.setValue(null);
        app.checkSubscription();
        // Up to 300 rounds of Host.run(100), stopping as soon as the flag holds a value.
        for (int i = 0; i < 300 && app.ldCheckSubscriptionDone.getValue() == null; i++) Host.run(100);
        return app.ldCheckSubscriptionDone.getValue();
    }
}

// Stand-in for anjlab's in-app billing v3 BillingProcessor: a plain replacement with no store behind it.
// It initializes, owns no subscription and refuses purchases, so the app stays unpaid.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BillingProcessor {
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /** Subscriptions the store reports as owned, by product id: no store here, so empty (only test code fills it). */
    static final Map<String, PurchaseInfo> OWNED_SUBSCRIPTIONS = new HashMap<>();

    private final IBillingHandler handler;
    private boolean initialized;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        initialized = true;
        if (handler != null) handler.onBillingInitialized();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSubscribed(String productId) {
        return OWNED_SUBSCRIPTIONS.containsKey(productId);
    }

    public PurchaseInfo getSubscriptionPurchaseInfo(String productId) {
        return OWNED_SUBSCRIPTIONS.get(productId);
    }

    /** No store can sell here: the purchase flow ends at once with "billing unavailable". */
    public boolean subscribe(Activity activity, String productId) {
        if (handler != null) handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                new IllegalStateException("Billing is unavailable on this device"));
        return false;
    }

    public void release() {
        initialized = false;
    }
}

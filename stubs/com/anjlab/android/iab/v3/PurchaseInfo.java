// Stand-in for anjlab's in-app billing v3 PurchaseInfo: a store purchase record, its JSON and the parsed data.
package com.anjlab.android.iab.v3;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo {
    public final String responseData;
    public final PurchaseData purchaseData;

    public static class PurchaseData {
        public String orderId;
        public String purchaseToken;
    }

    public PurchaseInfo(String responseData) {
        this.responseData = responseData;
        PurchaseData data = null;
        try {
            JSONObject json = new JSONObject(responseData);
            data = new PurchaseData();
            data.orderId = json.optString("orderId");
            data.purchaseToken = json.optString("purchaseToken");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.purchaseData = data;
    }
}

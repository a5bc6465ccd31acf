/*
 * Gson-mapped response that extends the shared Result with one Rewarded record read from the
 * "Rewarded" key.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardedInfoResult extends Result{
    @SerializedName("Rewarded")
    @Expose
    private Rewarded rewarded;

    public Rewarded getRewarded() {
        return rewarded;
    }

    public void setRewarded(Rewarded rewarded) {
        this.rewarded = rewarded;
    }
}

package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status 0: the account may connect; 1: unknown user; 2: wrong password; 3: out of traffic.
 */
public class GetAccountStatusResult extends Result {
    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}

package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of every backend answer: Result 1 means success, otherwise Reason says why.
 */
public class Result {
    @SerializedName("Result")
    @Expose
    private int result;
    @SerializedName("Reason")
    @Expose
    private String reason;

    public int getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{Result=" + result + ", Reason=" + reason + "}";
    }
}

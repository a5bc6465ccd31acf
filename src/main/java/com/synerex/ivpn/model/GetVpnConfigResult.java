/*
 * Gson model of a VPN config answer: the shared Result fields plus the config object and server
 * time, each left null when absent from the JSON.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GetVpnConfigResult extends Result {
    @SerializedName("Config")
    @Expose
    private VpnConfig config;
    @SerializedName("ServerTime")
    @Expose
    private Date serverTime;

    public VpnConfig getConfig() {
        return config;
    }

    public Date getServerTime() {
        return serverTime;
    }
}

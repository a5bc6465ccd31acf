/*
 * Gson model of one VPN server entry: an id, a name, an IP, a location name and code, and a
 * premium-access flag. All of these can be read but not set.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Server {
    @SerializedName("ServerId")
    @Expose
    private int serverId;
    @SerializedName("Server")
    @Expose
    private String server;
    @SerializedName("ServerIP")
    @Expose
    private String serverIP;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    @SerializedName("LocationCode")
    @Expose
    private String locationCode;
    /**
     * 1 when only REWARDED and PRO accounts may connect, 0 for everyone.
     */
    @SerializedName("PremiumAccess")
    @Expose
    private int premiumAccess;

    public int getServerId() {
        return serverId;
    }

    public String getServer() {
        return server;
    }

    public String getServerIP() {
        return serverIP;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Returns 0 when the JSON lacks PremiumAccess, because Gson leaves a missing int field at its
     * default.
     */
    public int getPremiumAccess() {
        return premiumAccess;
    }
}

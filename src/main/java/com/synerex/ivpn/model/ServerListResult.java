/*
 * Gson-mapped server list response that also names a preferred server id, with two lookups over
 * the list.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerListResult extends Result {
    @SerializedName("Servers")
    @Expose
    private List<Server> servers = null;
    @SerializedName("OptimalServerId")
    @Expose
    private int optimalServerId;

    public List<Server> getServers() {
        return servers;
    }

    public void setServers(List<Server> servers) {
        this.servers = servers;
    }

    public int getOptimalServerId() {
        return optimalServerId;
    }

    public void setOptimalServerId(int optimalServerId) {
        this.optimalServerId = optimalServerId;
    }

    /**
     * Returns the server whose id equals optimalServerId, else the first in the list, else null
     * when the list is null or empty; with ids [5, 9] and optimalServerId 7 it returns server 5.
     */
    public Server getOptimizeServer() {
        if (servers == null)
            return null;

        for (Server server : servers) {
            if (server.getServerId() == optimalServerId) {
                return server;
            }
        }

        if (servers != null && servers.size() > 0)
            return servers.get(0);

        return null;
    }

    /**
     * Uses the same fallback as getOptimizeServer, so a missing id yields the first server rather
     * than null, and a caller cannot tell a miss from a hit by the result alone.
     */
    public Server findServerById(int serverId) {
        if (servers == null)
            return null;

        for (Server server : servers) {
            if (server.getServerId() == serverId) {
                return server;
            }
        }

        if (servers != null && servers.size() > 0)
            return servers.get(0);

        return null;
    }
}

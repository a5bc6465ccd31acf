/*
 * Keeps one WebSocket to the VPN backend. It opens when the singleton is created and reopens 3
 * seconds after each close or failure. Its JSON commands are fire-and-forget and are sent only
 * while the socket is open. Replies carry a "type" field, and some are routed to callbacks kept in
 * a map keyed by that type. It also holds static server selection state (list, index, optimize
 * flag) and builds or refreshes the strongSwan VPN profile for the selected server; the profile
 * data source must be assigned before those static methods run.
 */
package com.synerex.ivpn.app.base;

import android.os.Handler;
import android.util.Log;

import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.model.Server;
import com.synerex.ivpn.model.ServerListResult;

import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;

import timber.log.Timber;

public class OnlineManager {
    private OkHttpClient client;
    /**
     * Created eagerly when the class loads, so the first getInstance call has already started the
     * connection.
     */
    private static final OnlineManager ourInstance = new OnlineManager();

    volatile WebSocket webSocket;
    /**
     * Written by the listener's callbacks on OkHttp threads and read by the send methods, hence
     * volatile.
     */
    volatile Boolean isConnected = false;

    public static VpnProfileDataSource mDataSource;
    private static VpnType mVpnType = VpnType.IKEV2_EAP;
    private static VpnProfile.SelectedAppsHandling mSelectedAppsHandling = VpnProfile.SelectedAppsHandling.SELECTED_APPS_DISABLE;
    // voi 3 msg: 0 (SELECTED_APPS_DISABLE) ; 1 (SELECTED_APPS_EXCLUDE);2 (SELECTED_APPS_ONLY)
    private static SortedSet<String> mSelectedApps = new TreeSet<>();

    public static ServerListResult serverListResults = new ServerListResult();
    public static boolean optimizeSelected = true;
    /**
     * Position in the server list; getServer uses it only when optimizeSelected is false.
     */
    public static int serverIndex = 0;
    private static VpnProfile VPN_PROFILE;

    public static OnlineManager getInstance() {
        return ourInstance;
    }

    private OnlineManager() {
        Timber.i("Starting Websocket...");
        start();
    }

    private void start() {
        // A fresh client for each connection attempt, so shutting down this client's executor
        // below does not affect later reconnects.
        client = new OkHttpClient();

        Request request = new Request.Builder().url("https://vpn-backend.example/vpn/ws")
                .build();
        VisearchWebSocketListener listener = new VisearchWebSocketListener();

        webSocket = client.newWebSocket(request, listener);

        client.connectionPool().evictAll();
        client.dispatcher().executorService().shutdown();
    }

    private final class VisearchWebSocketListener extends WebSocketListener {
        private static final int NORMAL_CLOSURE_STATUS = 1000;
        /**
         * new Handler() binds to the Looper of the thread running start(); reconnects run on that
         * thread, which then creates the next listener.
         */
        private Handler reconnectHandler = new Handler();
        private Runnable reconnectRunnable = () -> {
            Timber.i("Reconnecting to Websocket...");
            start();
        };

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Connected
            isConnected = true;
            Timber.i("Websocket %d onOpen", webSocket.hashCode());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Timber.i("Websocket %d onMessage: %s", webSocket.hashCode(), text);
            // Text without a string "type" lands in the catch and is only logged.
            JSONObject jsonObject = JsonManager.toJson(text);
            String msgType = "";
            try {
                msgType = jsonObject.getString("type");
                if (msgType.equalsIgnoreCase("onMySocketID")) {
                    // The server's socket-ID message triggers registration under this device's
                    // Android ID.
                    setDeviceName(MainApplication.getAndroidId());
                } else if (msgType.equalsIgnoreCase("reloadStrongswanSuccess")) {
                    // Uses the callback last registered by reloadStrongswan; callbacks stay in the
                    // map after firing, so a repeated reply reaches the same one.
                    mapCallback.get("reloadStrongswanSuccess").onDone("Success", "");
                } else if (msgType.equalsIgnoreCase("updateAccountBandwidthSuccess")) {
                } else if (msgType.equalsIgnoreCase("getAccountOnlineInfoSuccess")) {
                    mapCallback.get("getAccountOnlineInfoSuccess").onDone(text, "");
                    // The callback gets the raw text before the connection ID is stored, so it
                    // cannot yet read the new ID from MainApplication.
                    MainApplication.setConnectionId(jsonObject.getJSONObject("result").getString("connectionId"));
                } else if (msgType.equalsIgnoreCase("onStopRewardedVideoAdSuccess")) {
                } else if (msgType.equalsIgnoreCase("reloadStrongswanSuccess")) {
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Timber.i("Websocket %d onBytesMessage: %s", webSocket.hashCode(), bytes.hex());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Timber.i("Websocket %d onClosing: %s", webSocket.hashCode(), reason);
            // Answers the server's close with the normal closure code 1000.
            webSocket.close(NORMAL_CLOSURE_STATUS, null);
            isConnected = false;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            Timber.i("Websocket %d onClosed: %s", webSocket.hashCode(), reason);
            isConnected = false;
            // A reconnect is scheduled only from onClosed and onFailure, 3000 ms later, through a
            // new start().
            reconnectHandler.postDelayed(reconnectRunnable, 3000);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Timber.i("Websocket %d onFailure: %s", webSocket.hashCode(), t.getMessage());
            webSocket.close(NORMAL_CLOSURE_STATUS, null);
            // Also closes the socket held in the field, which is the one from the latest start().
            close();
            isConnected = false;
            reconnectHandler.postDelayed(reconnectRunnable, 3000);
        }
    }

    /*SCHEMA JSON*/
    //request
    public void reloadStrongswan(OnlineManagerCallback onlineManagerCallback) {
        // Registered even when nothing is sent, so a later success reply still reaches this
        // caller; each registration replaces the previous one.
        mapCallback.put("reloadStrongswanSuccess", onlineManagerCallback);
        // isConnected = true mới đc push !!!
        if (webSocket != null && isConnected) {
            // A command issued while disconnected is dropped, not queued.
            webSocket.send("{\"messageType\":\"reloadStrongswan\"}");
        }
    }
    public void updateAccountBandwidth(String username) {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"updateAccountBandwidth\"," +
                    "\"username\":\"" + username + "\"}");
        }
    }
    public void getAccountOnlineInfo(OnlineManagerCallback onlineManagerCallback, String username, String serverIp) {
        if (webSocket != null && isConnected) {
            String msg = "{\"messageType\":\"getAccountOnlineInfo\"," +
                    "\"username\":\"" + username + "\"," +
                    "\"serverName\":\"" + serverIp + "\"}";
            // Unlike reloadStrongswan, the callback is registered only when the request is
            // actually sent.
            mapCallback.put("getAccountOnlineInfoSuccess", onlineManagerCallback);
            webSocket.send(msg);
        }
    }
    public void genTrialAccountForAllSlaveServers() {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"genTrialAccountForAllSlaveServers\"," +
                    "\"username\":\"" + MainApplication.getAndroidId() +"\"," +
                    "\"password\":\"" + MainApplication.getPassword() + "\"}");
        }
    }
    public void updateDeviceTrial(String username, int state) {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"updateDeviceTrial\"," +
                    "\"username\":\"" + username +"\"," +
                    "\"state\":\"" +  state + "\"}");
        }
    }
    public void onStartRewardedVideoAd() {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"onStartRewardedVideoAd\"," +
                    "\"username\":\"" + MainApplication.getAndroidId() +"\"," +
                    "\"connectionId\":\"" +  MainApplication.getConnectionId() + "\"}");
        }
        // Logged whether or not the message was sent.
        Log.i("L_I oSRVA", "MainApplication.getAndroidId() " + MainApplication.getAndroidId());
    }
    public void onStopRewardedVideoAd() {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"onStopRewardedVideoAd\"," +
                    "\"username\":\"" + MainApplication.getAndroidId() +"\"," +
                    "\"connectionId\":\"" +  MainApplication.getConnectionId() + "\"}");
        }
    }
    public void setDeviceName(String deviceName) {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"setDeviceName\"," +
                    "\"deviceName\":\"" + deviceName + "\"}");
        }
    }
    private void onUpdateConnectionId(String username, String connectionId) {
        if (webSocket != null && isConnected) {
            webSocket.send("{\"messageType\":\"onUpdateConnectionId\"," +
                    "\"username\":\"" + username + "\"," +
                    "\"serverName\":\"" + connectionId + "\"}");
        }
    }


    /*SOCKET ACTION*/
    public void close() {
        if (webSocket != null) {
            webSocket.close(VisearchWebSocketListener.NORMAL_CLOSURE_STATUS, "Connection closed");
        }
    }

    private void output(final String txt) {
        // Show message
        Log.i("WE_SO", txt);
    }

    /**
     * One callback per reply type; a ConcurrentHashMap because registration runs on callers'
     * threads while replies are handled on OkHttp threads.
     */
    Map<String, OnlineManagerCallback> mapCallback = new ConcurrentHashMap<>();

    public interface OnlineManagerCallback {
        void onDone(String event, String result);
    }

    static public Server getServer() {
        // optimizeSelected takes priority over serverIndex; when it is off, serverIndex must be
        // within the list.
        if (optimizeSelected) {
            return serverListResults.getOptimizeServer();
        } else {
            return serverListResults.getServers().get(serverIndex);
        }
    }

    static public String getServerName() {
        return getServer().getServer();
    }

    static public String getServerIp() {
        return getServer().getServerIP();
    }

    /** A server without a name has its VPN profile stored under its IP. */
    static String getProfileName() {
        return getServerName() == null ? getServerIp() : getServerName();
    }

    static public VpnProfile getVpnProfile() {
        return VPN_PROFILE;
    }

    /**
     * Finds a stored profile whose name, gateway and username match the selected server and this
     * device, ignoring case. A match has its password refreshed if it changed and becomes current;
     * with no match, a new profile is created.
     */
    public static void updateProfileData() {
        // The guard checks the serverIndex entry even when optimizeSelected is on, while name and
        // IP come from getServer(). For example, with 3 servers and serverIndex 3 nothing happens
        // and VPN_PROFILE keeps its previous value.
        if (serverListResults.getServers() != null
                && serverListResults.getServers().size() > serverIndex
                && serverListResults.getServers().get(serverIndex).getServerIP() != null) {

            String name = getProfileName();
            for (VpnProfile vpnProfile : mDataSource.getAllVpnProfiles()) {
                if (name.equalsIgnoreCase(vpnProfile.getName())
                        && getServerIp().equalsIgnoreCase(vpnProfile.getGateway())
                        && MainApplication.getAndroidId().equalsIgnoreCase(vpnProfile.getUsername())) {
                    // update password
                    if (!MainApplication.getPassword().equals(vpnProfile.getPassword())) {
                        vpnProfile.setPassword(MainApplication.getPassword());
                        // Written back to the data source only when the password differs, so an
                        // unchanged profile is not rewritten.
                        mDataSource.updateVpnProfile(vpnProfile);
                    }
                    // The first match wins; later matches are ignored.
                    VPN_PROFILE = vpnProfile;
                    return;
                }
            }

            // no matching profile stored yet
            createNewProfileData();
        }
    }

    public static void createNewProfileData() {
        if (serverListResults.getServers() != null
                && serverListResults.getServers().size() > serverIndex
                && serverListResults.getServers().get(serverIndex).getServerIP() != null) {

            // The new profile gets a random UUID when it has none, and below it is inserted only
            // if the data source has no profile under that UUID.
            VPN_PROFILE = new VpnProfile();
            VPN_PROFILE.setName(getProfileName());
            VPN_PROFILE.setGateway(getServerIp());
            VPN_PROFILE.setVpnType(mVpnType);
            VPN_PROFILE.setUsername(MainApplication.getAndroidId());
            VPN_PROFILE.setPassword(MainApplication.getPassword());
            VPN_PROFILE.setRemoteId("www.tunnel-remote.example");
            VPN_PROFILE.setLocalId(MainApplication.getAndroidId());
            // Null leaves MTU, port and NAT keep-alive unset in the profile.
            VPN_PROFILE.setMTU(null);
            VPN_PROFILE.setPort(null);
            VPN_PROFILE.setNATKeepAlive(null);
            if (VPN_PROFILE.getUUID() == null) {
                VPN_PROFILE.setUUID(UUID.randomUUID());
            }
            VPN_PROFILE.setFlags(0);
            VPN_PROFILE.setIncludedSubnets(null);
            VPN_PROFILE.setExcludedSubnets(null);
            VPN_PROFILE.setSplitTunneling(0);
            VPN_PROFILE.setSelectedAppsHandling(mSelectedAppsHandling);
            VPN_PROFILE.setSelectedApps(mSelectedApps);
            VPN_PROFILE.setIkeProposal(null);
            VPN_PROFILE.setEspProposal(null);
            VPN_PROFILE.setDnsServers(null);

            // Avoids a second insert for a UUID that is already stored.
            if (mDataSource.getVpnProfile(VPN_PROFILE.getUUID()) == null) {
                mDataSource.insertProfile(VPN_PROFILE);
            }
        }
    }



}

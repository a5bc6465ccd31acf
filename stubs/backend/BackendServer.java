/*
 * A small working replacement of the app's backend and web services: the REST API of BaseService,
 * the WebSocket channel of OnlineManager, the terms and privacy pages, whoisme.php, the
 * IP-to-country lookup and the USD exchange rates. One dispatcher on MockWebServer serves
 * 127.0.0.1:443 (TLS, key from the javax.net.ssl.trustStore key store) and 127.0.0.1:80, choosing
 * by Host. Devices, trials, passwords, traffic and rewards live in memory; servers, prices,
 * pages, IP ranges and rates come from the files beside this one. The VPN servers themselves
 * (their secrets and traffic counters) are a plain stand-in.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer extends Dispatcher {
    /**
     * Google Play can't be reached, so no purchase token verifies. Only test code adds tokens.
     * Kept in the system properties, as the server is, so that all class loaders of one JVM
     * (Robolectric sandboxes) share them.
     */
    @SuppressWarnings("unchecked")
    public static final Set<String> VERIFIED_TOKENS = (Set<String>) System.getProperties()
            .computeIfAbsent("backend.verifiedTokens", k -> ConcurrentHashMap.newKeySet());
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final long DAY = 24 * 3600 * 1000L;

    private final JsonObject servers = json("servers.json"), conf = json("config.json"), rates = json("rates.json");
    private final String[] ranges = text("ip_ranges.txt").split("\n");
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** EAP secrets held by the stand-in VPN servers. */
    private final Map<String, String> slaveSecrets = new HashMap<>();
    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private int lastId, lastConnection;

    private static final class Device {
        int id;
        String password;
        long trialStart, trialEnd, proUntil, traffic, rewardEnd;
        JsonObject reward;
    }

    private static final class Session {
        String id, server;
        long start, counted;
    }

    private BackendServer() {
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /** Starts both listeners once per JVM; later calls return at once. */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperties().containsKey("backend.started")) return;
            LOG.setLevel(Level.WARNING);
            char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            BackendServer dispatcher = new BackendServer();
            for (int port : new int[]{443, 80}) {
                MockWebServer server = new MockWebServer();
                server.setDispatcher(dispatcher);
                server.setProtocolNegotiationEnabled(false);
                if (port == 443) server.useHttps(tls.getSocketFactory(), false);
                server.start(InetAddress.getByName("127.0.0.1"), port);
            }
            System.getProperties().put("backend.started", Boolean.TRUE);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend replacement listening on 127.0.0.1:443 and :80");
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        switch (host + path) {
            case "vpn-backend.example/vpn/ws":
                return new MockResponse().withWebSocketUpgrade(new Channel());
            case "edge.vpn-provider.example/public/whoisme.php":
                return respond("text/html", "<html><body>" + caller() + "</body></html>");
            case "geo.vpn-provider.example/ip/ip_to_country_ex.php":
                return respond("application/json", country(caller()).toString());
        }
        if (host.equals("backend.example") && path.startsWith("/vpn/")) {
            JsonObject answer = api(path.substring(5), url, System.currentTimeMillis());
            if (answer != null) return respond("application/json", answer.toString());
        } else if (host.equals("vpn-provider.example") && path.matches("/vpn/[\\w-]+\\.php")) {
            String page = text(path.substring(5, path.length() - 4) + ".html");
            if (page != null) return respond("text/html", page);
        } else if (host.equals("api.exchangerate-api.com") && path.startsWith("/v4/latest/")) {
            JsonObject answer = rates(path.substring(11).toUpperCase());
            if (answer != null) return respond("application/json", answer.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    private JsonObject api(String name, HttpUrl url, long now) {
        JsonObject out = new JsonObject();
        String user = url.queryParameter(name.equals("get_account_status.php") ? "Username" : "UserName");
        Device device = devices.get(isBlank(user) ? url.queryParameter("DeviceName") : user);
        switch (name) {
            case "get_list_servers.php":
                out = servers.deepCopy();
                break;
            case "gen_trial_account.php": {
                if (isBlank(user)) return fail("UserName is required");
                device = device(user);
                if (device.trialEnd == 0) {
                    device.trialStart = now;
                    device.trialEnd = now + DAY * config().get("totalDayTrial").getAsInt();
                }
                if (device.password == null) device.password = password();
                JsonObject account = new JsonObject();
                account.addProperty("Username", user);
                account.addProperty("Password", device.password);
                JsonObject subscriber = account.deepCopy();
                subscriber.addProperty("Id", device.id);
                subscriber.addProperty("IsTrial", 1);
                subscriber.addProperty("SubscriptionDate", date(device.trialStart));
                subscriber.addProperty("ExpiresDate", date(device.trialEnd));
                subscriber.addProperty("TotalTraffic", Math.min(used(user, now), Integer.MAX_VALUE));
                subscriber.addProperty("MaximumTraffic", conf.get("trialTrafficBytes").getAsLong());
                out.add("Account", account);
                out.add("Subscriber", subscriber);
                out.addProperty("DatabaseResult", 1);
                break;
            }
            case "get_account_status.php": {
                int status = device == null || device.password == null ? 1
                        : !device.password.equals(url.queryParameter("Password")) ? 2
                        : device.proUntil < now && used(user, now) >= conf.get("trialTrafficBytes").getAsLong() ? 3 : 0;
                if (status == 0) startSession(user, now);
                out.addProperty("Status", status);
                break;
            }
            case "get_remote_config.php": {
                JsonObject config = config().deepCopy();
                if (device != null && device.trialEnd > 0) config.addProperty("ExpiresDate", date(device.trialEnd));
                config.addProperty("TrialExpired", device != null && device.trialEnd > 0 && now >= device.trialEnd ? 1 : 0);
                out.add("Config", config);
                out.addProperty("ServerTime", date(now));
                break;
            }
            case "get_rewarded_video_info.php":
                if (device == null || device.reward == null || device.rewardEnd <= now) return fail("No rewarded time left");
                out.add("Rewarded", device.reward);
                break;
            case "delete_rewarded_video_info.php":
                if (device != null) device.reward = null;
                break;
            case "subscribe_vpn_by_googleplay.php": {
                if (isBlank(user) || !VERIFIED_TOKENS.contains(url.queryParameter("SubcribeToken")))
                    return fail("The purchase could not be verified");
                device = device(user);
                Calendar until = Calendar.getInstance();
                until.setTimeInMillis(Math.max(now, device.proUntil));
                until.add(Calendar.MONTH, Integer.parseInt(url.queryParameter("Duration")));
                device.proUntil = until.getTimeInMillis();
                break;
            }
            default:
                return null;
        }
        out.addProperty("Result", 1);
        return out;
    }

    /** Handles one WebSocket command; a failure throws with its reason. */
    private JsonObject command(Channel channel, String type, JsonObject m, long now) {
        String user = m.has("username") ? m.get("username").getAsString() : null;
        Device device = user == null ? null : devices.get(user);
        JsonObject result = new JsonObject();
        switch (type) {
            case "setDeviceName":
                channel.deviceName = m.get("deviceName").getAsString();
                result.addProperty("deviceName", channel.deviceName);
                break;
            case "genTrialAccountForAllSlaveServers": {
                String password = m.get("password").getAsString();
                if (device == null || !password.equals(device.password)) throw new IllegalArgumentException("Unknown account");
                slaveSecrets.put(user, password);
                result.addProperty("username", user);
                break;
            }
            case "reloadStrongswan":
                result.addProperty("accounts", slaveSecrets.size());
                break;
            case "getAccountOnlineInfo": {
                Session session = sessions.get(user);
                if (session == null) throw new IllegalArgumentException("The account is not online");
                session.server = m.get("serverName").getAsString();
                long seconds = (now - session.start) / 1000;
                JsonObject rate = conf.getAsJsonObject("tunnelBytesPerSecond");
                result.addProperty("connectionId", session.id);
                result.addProperty("username", user);
                result.addProperty("serverName", session.server);
                result.addProperty("byteIn", String.valueOf(seconds * rate.get("in").getAsLong()));
                result.addProperty("byteOut", String.valueOf(seconds * rate.get("out").getAsLong()));
                result.addProperty("connectTime", "ESTABLISHED " + ago(seconds) + " ago");
                break;
            }
            case "onStartRewardedVideoAd": {
                device = device(user);
                device.rewardEnd = now + conf.get("rewardMinutes").getAsLong() * 60000;
                device.reward = new JsonObject();
                device.reward.addProperty("Id", ++lastId);
                device.reward.addProperty("Username", user);
                device.reward.addProperty("Connection", m.get("connectionId").getAsString());
                device.reward.addProperty("Start", date(now));
                device.reward.addProperty("Expires", date(device.rewardEnd));
                result = device.reward;
                break;
            }
            case "onStopRewardedVideoAd":
                if (device != null) device.reward = null;
                break;
            case "updateDeviceTrial":
                if (device != null && device.trialEnd > now && m.get("state").getAsInt() == 1) device.trialEnd = now;
                break;
            case "updateAccountBandwidth":
                fold(user, now);
                result.addProperty("traffic", device == null ? 0 : device.traffic);
                break;
            default:
                throw new IllegalArgumentException("Unknown messageType");
        }
        return result;
    }

    private final class Channel extends WebSocketListener {
        String deviceName;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            JsonObject id = new JsonObject();
            id.addProperty("socketId", UUID.randomUUID().toString());
            webSocket.send(message("onMySocketID", "result", id));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String type = "unknown";
            try {
                JsonObject m = new JsonParser().parse(text).getAsJsonObject();
                type = m.get("messageType").getAsString();
                JsonObject result;
                synchronized (BackendServer.this) {
                    result = command(this, type, m, System.currentTimeMillis());
                }
                webSocket.send(message(type + "Success", "result", result));
            } catch (RuntimeException e) {
                webSocket.send(message(type + "Failed", "reason", new JsonPrimitive(String.valueOf(e.getMessage()))));
            }
        }

        /** Answers a client's close, as a WebSocket server does. */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }
    }

    private static String message(String type, String key, JsonElement value) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.add(key, value);
        return m.toString();
    }

    private Device device(String name) {
        return devices.computeIfAbsent(name, k -> {
            Device d = new Device();
            d.id = ++lastId;
            return d;
        });
    }

    private void startSession(String user, long now) {
        fold(user, now);
        Session s = new Session();
        s.id = "ikev2-eap[" + ++lastConnection + "]";
        s.start = s.counted = now;
        sessions.put(user, s);
    }

    /** Adds the traffic of the user's session since the last count to the account. */
    private void fold(String user, long now) {
        Session s = sessions.get(user);
        Device d = devices.get(user);
        if (s == null || d == null) return;
        d.traffic += sessionBytes(now - s.counted);
        s.counted = now;
    }

    private long used(String user, long now) {
        Session s = sessions.get(user);
        return devices.get(user).traffic + (s == null ? 0 : sessionBytes(now - s.counted));
    }

    private long sessionBytes(long millis) {
        JsonObject rate = conf.getAsJsonObject("tunnelBytesPerSecond");
        return millis / 1000 * (rate.get("in").getAsLong() + rate.get("out").getAsLong());
    }

    /** strongSwan's way of telling an age: the largest unit that still reads above two. */
    private static String ago(long s) {
        String unit = "second";
        if (s > 2 * 86400) { s /= 86400; unit = "day"; }
        else if (s > 2 * 3600) { s /= 3600; unit = "hour"; }
        else if (s > 2 * 60) { s /= 60; unit = "minute"; }
        return s + " " + unit + (s == 1 ? "" : "s");
    }

    private JsonObject country(String ip) {
        JsonObject out = new JsonObject();
        out.addProperty("IP", ip);
        out.addProperty("CTRY", "");
        out.addProperty("COUNTRY", "");
        long address = ipv4(ip);
        for (String line : ranges) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length == 4 && !f[0].startsWith("#") && ipv4(f[0]) <= address && address <= ipv4(f[1])) {
                out.addProperty("CTRY", f[2]);
                out.addProperty("COUNTRY", f[3]);
                break;
            }
        }
        return out;
    }

    private static long ipv4(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) value = value * 256 + Long.parseLong(part);
        return value;
    }

    /** Rates per one unit of the base, from the data file's rates per USD. */
    private JsonObject rates(String base) {
        // The rates and their date come from the fixed data file, so every call for a given base
        // returns the same figures, unlike the live exchange-rate service, whose rates follow the
        // market over time.
        JsonObject perUsd = rates.getAsJsonObject("rates");
        if (!perUsd.has(base)) return null;
        double divisor = perUsd.get(base).getAsDouble();
        JsonObject out = new JsonObject(), perBase = new JsonObject();
        for (Map.Entry<String, JsonElement> rate : perUsd.entrySet())
            perBase.addProperty(rate.getKey(), rate.getValue().getAsDouble() / divisor);
        out.addProperty("base", base);
        out.addProperty("date", rates.get("date").getAsString());
        out.add("rates", perBase);
        return out;
    }

    /** MockWebServer names each connection's thread after the peer: "MockWebServer /ip:port". */
    private static String caller() {
        String name = Thread.currentThread().getName();
        return name.substring(name.indexOf('/') + 1, name.lastIndexOf(':'));
    }

    private JsonObject config() {
        return conf.getAsJsonObject("config");
    }

    private String password() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 12; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    private String date(long millis) {
        return utc.format(millis);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject fail(String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("Result", 0);
        out.addProperty("Reason", reason);
        return out;
    }

    private static MockResponse respond(String type, String body) {
        return new MockResponse().setHeader("Content-Type", type + "; charset=utf-8").setBody(body);
    }

    private static String text(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject json(String name) {
        return new JsonParser().parse(text(name)).getAsJsonObject();
    }
}

/*
 * Acts as the process-wide application object: on start it points the VPN service and tile at the
 * home screen, refills static account state from default shared preferences, fetches two text
 * documents in the background and starts the billing library. Account type, connection and
 * transaction ids, device id, password, VPN config, config message and rewarded grant each live in
 * a static field paired with a preference key; setters write both, loaders refill the field from
 * the preference. checkSubscription confirms an active subscription with the backend or falls back
 * through rewarded, trial and free tiers, then reports through ldCheckSubscriptionDone. Static
 * helpers rely on the context field set in onCreate.
 */
package com.synerex.ivpn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.tormefen.baselib.app.base.BaseActivity;
import com.tormefen.baselib.app.constant.Constants;
import com.google.gson.Gson;
import com.synerex.ads.AdsManager;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.ui.home.HomeActivity;
import com.synerex.ivpn.model.Result;
import com.synerex.ivpn.model.Rewarded;
import com.synerex.ivpn.model.VpnConfig;
import com.synerex.ivpn.model.VpnConfigMessage;
import com.synerex.ivpn.services.BaseService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.ui.VpnTileService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainApplication extends MultiDexApplication {
    public static String POLICY_URL = "https://vpn-provider.example/vpn/privacypolicy-android.php";
    public static String TERMS_URL = "https://vpn-provider.example/vpn/terms-android.php";


    public static String terms = "";
    public static String privacy_policy = "";
    /**
     * Set in onCreate before any preference access; every static load and save method reads
     * preferences through it, so calling them earlier would fail.
     */
    public static Context context;
    private static MainApplication instant;
    private static String DEVICE_ANDROID_ID = "";
    private static String PASSWORD = "";
    private static String CONNECTION_ID = "";
    private static String TRANSACTION_ID = "0";
    /**
     * In-memory copy of the persisted tier; onCreate overwrites this default through
     * loadAccountType before anything else reads it.
     */
    private static AccountType ACCOUNT_TYPE = AccountType.FREE;
    private static VpnConfig VPN_CONFIG = null;
    private static VpnConfigMessage VPN_CONFIG_MESSAGE = null;
    private static Rewarded REWARDED = null;
    public static Animation left_in, left_out, right_in, right_out;
    public static int PREMIUM_PLAN_THEME = 0;
    public static String COUNTRY = "";
    public static String COUNTRY_CODE = "";
    /**
     * Diagnostic text that grows by appending; checkSubscription uses postValue, so it may be
     * extended from any thread.
     */
    public static MutableLiveData<String> logs = new MutableLiveData("");
    /**
     * Emits true only when checkSubscription ends with the PRO tier and false otherwise; observers
     * treat an emission as the end of a check.
     */
    public MutableLiveData<Boolean> ldCheckSubscriptionDone = new MutableLiveData<>();

    BillingProcessor billingProcessor;
    /**
     * Parallel to subscriptionsDurations: index i pairs an id with its length in months, so both
     * arrays must keep the same length and order.
     */
    public String[] subscriptionsIds = {"3_months", "6_months", "12_months"};
    public int[] subscriptionsDurations = {3, 6, 12};


    @Override
    public void onCreate() {
        super.onCreate();
        // Both services open this activity, so the assignments come before anything can start a
        // connection.
        CharonVpnService.HOME_ACTIVITY = HomeActivity.class;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            VpnTileService.HOME_ACTIVITY = HomeActivity.class;
        MultiDex.install(this);
        // instant and context must be set before the load calls below, since those read
        // preferences through context.
        instant = this;
        context = this;
        OnlineManager.getInstance();
        Constants.initCountryNames();

        left_in = AnimationUtils.loadAnimation(this, R.anim.left_in);
        left_out = AnimationUtils.loadAnimation(this, R.anim.left_out);
        right_in = AnimationUtils.loadAnimation(this, R.anim.right_in);
        right_out = AnimationUtils.loadAnimation(this, R.anim.right_out);
        Timber.plant(new Timber.DebugTree());

        // Restores the cached tier first, so getAccountType reflects the last result until
        // checkSubscription runs again.
        loadAccountType();
        loadConnectionId();
        loadTransactionId();
        loadRewarded();
        loadVpnConfig();
        loadVpnConfigMessage();
        // Each task carries its own type tag in the first argument; onPostExecute uses it to pick
        // which static string receives the text.
        new DownloadTask().execute("term", TERMS_URL);
        new DownloadTask().execute("policy", POLICY_URL);
        AdsManager.getInstant().setContext(this);

        // The handler callbacks only log; account state changes happen in checkSubscription, which
        // callers run after initialization.
        billingProcessor = new BillingProcessor(this, null, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
                Log.e("Billing-Google", "onProductPurchased " + productId);
            }

            @Override
            public void onPurchaseHistoryRestored() {
                Log.e("Billing-Google", "onPurchaseHistoryRestored");
            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {
                String errorMessage = "errorCode = " + errorCode + " | message = " + (error != null ? error.getLocalizedMessage() : null);
                Log.e("Billing-Google", errorMessage);

            }

            @Override
            public void onBillingInitialized() {
            }
        });
        // checkSubscription returns early until this initialization completes, without emitting to
        // ldCheckSubscriptionDone.
        billingProcessor.initialize();
    }

    @SuppressLint("HardwareIds")
    public void checkSubscription() {
        // No value is posted on this path, so observers waiting on ldCheckSubscriptionDone get
        // nothing from this call.
        if (!billingProcessor.isInitialized()) {
            Log.i("Billing-Google", "Billing Processor is not Initialized");
            return;
        }
        boolean subscribe = false;
        // Ids are tried in array order and the loop breaks at the first active one, so only one
        // subscription is sent to the backend. For example, with only 6_months active, i is 1 and
        // the duration sent is 6.
        for (int i = 0; i < subscriptionsIds.length; i++) {
            if (billingProcessor.isSubscribed(subscriptionsIds[i])) {
                subscribe = true;
                Log.i("Billing-Google", "Found a subs : " + subscriptionsIds[i]);
                PurchaseInfo subscriptionData = billingProcessor.getSubscriptionPurchaseInfo(subscriptionsIds[i]);
                String tokens = subscriptionData.purchaseData.purchaseToken;
                Log.i("Billing-Google", "subscriptionsDuration: " + subscriptionsDurations[i]);

                Log.i("Billing-Google", "AndroidId: " + getAndroidId());
                Log.i("Billing-Google", "BuildConfig.APPLICATION_ID: " + BuildConfig.APPLICATION_ID);
                Log.i("Billing-Google", "BuildConfig.VERSION_NAME: " + BuildConfig.VERSION_NAME);
                Log.i("Billing-Google", "subscriptionsDurations[i]: " + subscriptionsDurations[i]);
                logs.postValue(logs.getValue() + "\nMainApplication " + "SubscriptionsId: " + subscriptionsIds[i] + "\nToken: " + tokens);
                // The backend decides the tier: the purchase token, device id, package and version
                // are sent with the plan duration, and the tier is set only in the callback, after
                // this method has returned.
                BaseService.getBaseService().onProductPurchased(subscriptionsIds[i], tokens, getAndroidId(), BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, subscriptionsDurations[i]).enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        if (response != null && response.body() != null) {
                            Log.i("Billing-Google", "response: " + response.body().toString());
                            // A result of 1 grants PRO; any other value drops through the
                            // rewarded, trial and free checks in nonePro. A response without a
                            // body changes nothing and emits nothing.
                            if (response.body().getResult() == 1) {
                                setAccountType(AccountType.PRO);
                                Log.i("L_I sAT", "checkSubscription AccountType: " + getAccountType());
                            } else {
                                nonePro();
                            }
                            ldCheckSubscriptionDone.setValue(ACCOUNT_TYPE == AccountType.PRO);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        // On a network failure the tier stays as it was, possibly a PRO value
                        // restored from preferences, and that value is emitted.
                        ldCheckSubscriptionDone.setValue(getAccountType() == AccountType.PRO);
                    }
                });
                break;
            }
        }
        // No active subscription was found, so the tier is decided locally and emitted at once, in
        // the same call.
        if (!subscribe) {
            nonePro();
            ldCheckSubscriptionDone.setValue(getAccountType() == AccountType.PRO);
        }
    }

    /**
     * Chooses the best tier that needs no subscription, in order: an unexpired reward, then an
     * unexpired trial, else FREE, and persists it through setAccountType.
     */
    private void nonePro() {
        // A reward counts only while the current time is strictly before its expiry; a null reward
        // or expiry skips to the trial check.
        if (REWARDED != null && REWARDED.getExpires() != null && Calendar.getInstance().getTime().before(REWARDED.getExpires())) {
            setAccountType(AccountType.REWARDED);
            Log.i("L_I sAT", "nonePro1 AccountType: " + getAccountType());
        } else if (VPN_CONFIG != null && VPN_CONFIG.getExpiresDate() != null && VPN_CONFIG.getTrialExpired() == 0 && Calendar.getInstance().getTime().before(VPN_CONFIG.getExpiresDate())) {
            setAccountType(AccountType.TRIAL);
            Log.i("L_I sAT", "nonePro2 AccountType: " + getAccountType());
        } else {
            setAccountType(AccountType.FREE);
            Log.i("L_I sAT", "nonePro3 AccountType: " + getAccountType());
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MainApplication getInstance() {
        return instant;
    }

    static {
        // Runs once when the class loads, before onCreate; on releases below JELLY_BEAN_MR2 the
        // listed libraries are loaded one by one in this order, while later releases load only
        // androidbridge directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            System.loadLibrary("strongswan");
            System.loadLibrary("tpmtss");
            System.loadLibrary("tncif");
            System.loadLibrary("tnccs");
            System.loadLibrary("imcv");
            System.loadLibrary("charon");
            System.loadLibrary("ipsec");
        }
        System.loadLibrary("androidbridge");
    }

    public static int getResourceId(String resName) {
        int id = -1;
        try {
            // getIdentifier yields 0 when no drawable has that name, so callers may see 0 for a
            // missing name and -1 only when the lookup throws.
            id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }

    /**
     * Three tiers: the cached field, then the stored preference, then the system ANDROID_ID, which
     * is written back so later calls hit the cache.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        if (!BaseActivity.isValidString(DEVICE_ANDROID_ID))
            return loadAndroidId();
        return DEVICE_ANDROID_ID;
    }

    /**
     * Refills the cached field from preferences; an empty or invalid stored value falls through to
     * the system query.
     */
    private static String loadAndroidId() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        DEVICE_ANDROID_ID = mPrefs.getString("DEVICE_ANDROID_ID", "");

        if (!BaseActivity.isValidString(DEVICE_ANDROID_ID))
            return requestAndroidId();

        return DEVICE_ANDROID_ID;
    }

    /**
     * Reads the value from the system settings and persists it through saveAndroidId, so the
     * system query runs only while no valid id is cached or stored.
     */
    @SuppressLint("HardwareIds")
    protected static String requestAndroidId() {
        @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        saveAndroidId(android_id);
        return android_id;
    }

    /**
     * Unlike the device id there is no further fallback: with nothing stored this returns the
     * empty default.
     */
    public static String getPassword() {
        if (!BaseActivity.isValidString(PASSWORD))
            return loadPassword();
        return PASSWORD;
    }

    private static String loadPassword() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        PASSWORD = mPrefs.getString("PASSWORD", "");
        return PASSWORD;
    }

    /**
     * Updates the field first so getAndroidId sees the new value at once; apply writes the
     * preference asynchronously.
     */
    public static void saveAndroidId(String android_id) {
        DEVICE_ANDROID_ID = android_id;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString("DEVICE_ANDROID_ID", DEVICE_ANDROID_ID);
        prefsEditor.apply();
    }

    public static void savePassword(String password) {
        PASSWORD = password;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString("PASSWORD", PASSWORD);
        prefsEditor.apply();
    }

    public static String getConnectionId() {
        return CONNECTION_ID;
    }

    private static String loadConnectionId() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        CONNECTION_ID = mPrefs.getString("CONNECTION_ID", "");
        return CONNECTION_ID;
    }

    public static void setConnectionId(String connectionId) {
        CONNECTION_ID = connectionId;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString("CONNECTION_ID", CONNECTION_ID);
        prefsEditor.apply();
    }

    public static String getTransactionId() {
        return TRANSACTION_ID;
    }

    private static String loadTransactionId() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to "0" rather than empty, matching the field's initial value when nothing has
        // been stored.
        TRANSACTION_ID = mPrefs.getString("TRANSACTION_ID", "0");
        return TRANSACTION_ID;
    }

    public static void setTransactionId(String connectionId) {
        TRANSACTION_ID = connectionId;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString("TRANSACTION_ID", TRANSACTION_ID);
        prefsEditor.apply();
    }

    public static AccountType getAccountType() {
        return ACCOUNT_TYPE;
    }

    /**
     * Persists the enum as JSON, so PRO is stored as a quoted string; loadAccountType reads it
     * back with the same Gson mapping.
     */
    public static void setAccountType(AccountType type) {
        ACCOUNT_TYPE = type;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        prefsEditor.putString("ACCOUNT_TYPE", gson.toJson(ACCOUNT_TYPE));
        prefsEditor.apply();
    }

    public static AccountType loadAccountType() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // The default is the bare name FREE rather than quoted JSON; Gson still parses it
        // leniently into the FREE constant, so a first run starts as FREE.
        String json = mPrefs.getString("ACCOUNT_TYPE", "FREE");
        ACCOUNT_TYPE = gson.fromJson(json, AccountType.class);
        return ACCOUNT_TYPE;
    }

    public static VpnConfig getVpnConfig() {
        return VPN_CONFIG;
    }

    /**
     * With nothing stored, the default empty string goes to Gson; nonePro checks VPN_CONFIG for
     * null before using it.
     */
    public static void loadVpnConfig() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString("VPN_CONFIG", "");
        VPN_CONFIG = gson.fromJson(json, VpnConfig.class);
    }

    /**
     * _vpnConfig must be non-null, since it is dereferenced at once; it is stamped with the server
     * date and its theme copied into PREMIUM_PLAN_THEME before the whole object is saved.
     */
    public static void setVpnConfig(VpnConfig _vpnConfig, Date serverDate) {
        VPN_CONFIG = _vpnConfig;
        VPN_CONFIG.setServerTime(serverDate);
        PREMIUM_PLAN_THEME = VPN_CONFIG.getTheme();
        saveVpnConfig();
    }

    public static void saveVpnConfig() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        prefsEditor.putString("VPN_CONFIG", gson.toJson(VPN_CONFIG));
        prefsEditor.apply();
    }

    public static VpnConfigMessage getVpnConfigMessage() {
        return VPN_CONFIG_MESSAGE;
    }

    public static void loadVpnConfigMessage() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString("VPN_CONFIG_MESSAGE", "");
        VPN_CONFIG_MESSAGE = gson.fromJson(json, VpnConfigMessage.class);
    }

    public static void setVpnConfigMessage(VpnConfigMessage _vpnConfigMessage) {
        VPN_CONFIG_MESSAGE = _vpnConfigMessage;
        saveVpnConfigMessage();
    }

    public static void saveVpnConfigMessage() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        prefsEditor.putString("VPN_CONFIG_MESSAGE", gson.toJson(VPN_CONFIG_MESSAGE));
        prefsEditor.apply();
    }

    public static Rewarded getRewarded() {
        return REWARDED;
    }

    /**
     * Called only from onCreate; setRewarded keeps the field and preference in step afterwards.
     */
    private static void loadRewarded() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString("REWARDED", "");
        REWARDED = gson.fromJson(json, Rewarded.class);
    }

    /**
     * Saving null stores the JSON literal null, which later loads back as a null reward and so
     * fails the reward check in nonePro.
     */
    public static void setRewarded(Rewarded rewarded) {
        REWARDED = rewarded;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        prefsEditor.putString("REWARDED", gson.toJson(REWARDED));
        prefsEditor.apply();
    }

    /**
     * Persisted by constant name through Gson, so renaming a constant would stop stored values
     * from loading back.
     */
    public enum AccountType implements Serializable {
        TRIAL,
        REWARDED,
        PRO,
        FREE
    }


    /** The charset named in the connection's Content-Type; UTF-8 when the header names none. */
    public static Charset charsetOf(URLConnection connection) {
        // A header OkHttp cannot parse yields null here and falls back to UTF-8, as does a media
        // type with no charset parameter.
        MediaType contentType = connection.getContentType() == null ? null : MediaType.parse(connection.getContentType());
        return contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
    }

    /**
     * Fetches one text document off the main thread and stores it in terms or privacy_policy;
     * arguments are a type tag then a URL.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        private String type = "";

        @Override
        protected String doInBackground(String... sUrl) {
            // Kept in a field because onPostExecute only receives the result, not the arguments.
            type = sUrl[0];
            String result = "";
            try {
                URL url = new URL(sUrl[1]);
                URLConnection connection = url.openConnection();
                // Decodes with the charset from the Content-Type header so non-ASCII text
                // survives.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charsetOf(connection)));
                StringBuilder output = new StringBuilder();
                try {
                    String line;
                    // readLine strips line endings, so a newline is added after every line,
                    // including the last.
                    while ((line = reader.readLine()) != null) {
                        output.append(line);
                        output.append("\n");
                    }
                } finally {
                    reader.close();
                }
                // Assigned only after a full read, so any failure leaves the result empty rather
                // than partial.
                result = output.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread; the tag "term" in any case fills terms, and any other tag
            // fills privacy_policy.
            if (type.equalsIgnoreCase("term"))
                terms = result;
            else privacy_policy = result;
        }
    }
}

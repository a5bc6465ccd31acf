/*
 * Checks how Home's requests change the account type, starting each case from a set type. The
 * helper after sets the type, runs one HomeViewModel request and waits for a new finished value on
 * that request's LiveData. Cases come from the real backend, such as a fresh device, a rewarded
 * video or an ended trial. Where one can't be produced, Homes.answer fakes the reply. Error cases
 * check each request's message against the latest toast. One case runs the reward countdown out on
 * the main looper's clock.
 */
package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.synerex.ads.AdsManager;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.model.ServerListResult;
import com.tormefen.baselib.data.util.network.NetStatus;
import com.tormefen.baselib.data.util.network.NetworkResource;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Home's rules: account types from getRewardedInfo and getVpnConfig, the reward countdown's end, the Home requests' error paths. */
public class HomeRulesTest extends AppTest {
    /**
     * Milliseconds in a day: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    @After
    public void realBackend() throws Exception {
        Homes.answer(null, 0, null);
    }

    @Test
    public void rewardedInfoSetsTheAccountType() {
        HomeViewModel vm = Homes.vm(Homes.open("dev-ri"));
        LiveData<? extends NetworkResource<?>> d = vm.mRewardInfoResult;
        // A fresh device has no reward on the backend, so REWARDED falls back to TRIAL, with this
        // message.
        assertEquals(AccountType.TRIAL, after(AccountType.REWARDED, vm::getRewardedInfo, d));
        assertEquals("No rewarded time left", d.getValue().message);
        assertEquals(AccountType.PRO, after(AccountType.PRO, vm::getRewardedInfo, d));
        // Once the config's expiry is in the past, a REWARDED account with no reward drops to FREE
        // instead of TRIAL.
        MainApplication.getVpnConfig().setExpiresDate(new Date(System.currentTimeMillis() - 1000));
        assertEquals(AccountType.FREE, after(AccountType.REWARDED, vm::getRewardedInfo, d));
        // The backend may take a while to record the reward, so the request is repeated until the
        // type comes back REWARDED.
        OnlineManager.getInstance().onStartRewardedVideoAd();
        Host.until(() -> after(AccountType.FREE, vm::getRewardedInfo, d) == AccountType.REWARDED);
        assertEquals(MainApplication.getAndroidId(), MainApplication.getRewarded().getUsername());
        // PRO is never changed by the reward answer.
        assertEquals(AccountType.PRO, after(AccountType.PRO, vm::getRewardedInfo, d));
    }

    @Test
    public void vpnConfigMakesTrialOrFree() {
        HomeViewModel vm = Homes.vm(Homes.open("dev-vc"));
        LiveData<? extends NetworkResource<?>> d = vm.mGetVpnConfigResult;
        // A new device id with an empty password turns a FREE account into TRIAL, with an expiry 7
        // days ahead.
        MainApplication.saveAndroidId("dev-vc2-" + System.nanoTime());
        MainApplication.savePassword("");
        assertEquals(AccountType.TRIAL, after(AccountType.FREE, vm::getVpnConfig, d));
        long left = MainApplication.getVpnConfig().getExpiresDate().getTime() - System.currentTimeMillis();
        // The expiry must fall within the last minute before exactly 7 days, i.e. between
        // 604,740,000 and 604,800,000 ms from now.
        assertTrue(left > 7 * DAY - 60_000 && left <= 7 * DAY);
        // This waits for the trial account Home creates in reply, so later config answers see a
        // device that has one.
        Host.until(() -> Homes.done(vm.mGenTrialAccountResult) && !MainApplication.getPassword().isEmpty());
        assertEquals(AccountType.TRIAL, after(AccountType.FREE, vm::getVpnConfig, d));
        assertEquals(AccountType.REWARDED, after(AccountType.REWARDED, vm::getVpnConfig, d));
        // Marking the device's trial as ended (1) turns TRIAL into FREE once the config says so,
        // while REWARDED still stays.
        OnlineManager.getInstance().updateDeviceTrial(MainApplication.getAndroidId(), 1);
        Host.until(() -> after(AccountType.TRIAL, vm::getVpnConfig, d) == AccountType.FREE);
        assertEquals(AccountType.REWARDED, after(AccountType.REWARDED, vm::getVpnConfig, d));
    }

    @Test
    public void rewardCountdownEndFallsBackUnlessPro() {
        HomeActivity h = Homes.open("dev-cd");
        earn(h);
        MainApplication.getVpnConfig().setExpiresDate(new Date(System.currentTimeMillis() - 1000));
        // The reward counts from about 15 minutes, so 16 minutes passes its end; with the config
        // already expired, the account falls back to FREE.
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        assertEquals(AccountType.FREE, MainApplication.getAccountType());
        earn(h);
        MainApplication.setAccountType(AccountType.PRO);
        // For PRO, the countdown's end hides the timer row but keeps the account type.
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        assertEquals(View.GONE, h.findViewById(R.id.ll_time).getVisibility());
        assertEquals(AccountType.PRO, MainApplication.getAccountType());
    }

    @Test
    public void homeRequestErrorsAreReported() throws Exception {
        HomeActivity h = Homes.open("dev-err");
        HomeViewModel vm = Homes.vm(h);
        // These four arrays line up by index: request path, the field name used in the message,
        // the call, and its LiveData.
        String[] requests = {"get_list_servers.php", "gen_trial_account.php", "get_account_status.php", "get_remote_config.php", "get_rewarded_video_info.php"};
        String[] names = {"mServerListResult", "mGenTrialAccountResult", "mGetAccountStatusResult", "mGetVpnConfigResult", "mRewardInfoResult"};
        Runnable[] calls = {vm::getServerList, vm::genTrialAccount, vm::getAccountStatus, vm::getVpnConfig, vm::getRewardedInfo};
        List<LiveData<? extends NetworkResource<?>>> data = Arrays.asList(vm.mServerListResult, vm.mGenTrialAccountResult,
                vm.mGetAccountStatusResult, vm.mGetVpnConfigResult, vm.mRewardInfoResult);
        for (int i = 0; i < 5; i++) {
            // A 503 reports its code, and a 204 with no body reports the field name. A refusal
            // reports its Reason. A code of -1 throws an IOException, whose message is reported.
            assertEquals("503", error(requests[i], 503, "", calls[i], data.get(i)));
            assertEquals(names[i] + " response.body() null", error(requests[i], 204, "", calls[i], data.get(i)));
            assertEquals("Refused", error(requests[i], 200, "{\"Result\":0,\"Reason\":\"Refused\"}", calls[i], data.get(i)));
            assertEquals("offline", error(requests[i], -1, "offline", calls[i], data.get(i)));
        }
        // A trial reply with Result 1 but no account is still an error.
        assertEquals("mGenTrialAccountResult getAccount() == null", error(requests[1], 200, "{\"Result\":1}", calls[1], data.get(1)));

        ServerListResult servers = OnlineManager.serverListResults;
        // A server list with Result 1 but no servers gives NONE_DATA and keeps the list already
        // held, and Connect stays usable.
        Homes.answer(requests[0], 200, "{\"Result\":1}");
        assertEquals(NetStatus.NONE_DATA, reply(calls[0], data.get(0)).status);
        assertSame(servers, OnlineManager.serverListResults);
        assertTrue(h.findViewById(R.id.btn_connect_vpn).isClickable());
    }

    /**
     * Earns a reward through AdsManager and waits until Home shows the countdown row.
     */
    private static void earn(HomeActivity h) {
        AdsManager.getInstant().loadRewardedAds(h);
        AdsManager.getInstant().showRewardedVideo();
        Host.until(() -> h.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
    }

    /**
     * Fakes the reply, runs the call, and returns its ERROR message, which must also be the latest
     * toast.
     */
    private static String error(String request, int code, String body, Runnable call, LiveData<? extends NetworkResource<?>> d) throws Exception {
        Homes.answer(request, code, body);
        NetworkResource<?> r = reply(call, d);
        assertEquals(NetStatus.ERROR, r.status);
        assertEquals(r.message, ShadowToast.getTextOfLatestToast());
        return r.message;
    }

    private static AccountType after(AccountType before, Runnable request, LiveData<? extends NetworkResource<?>> d) {
        MainApplication.setAccountType(before);
        reply(request, d);
        return MainApplication.getAccountType();
    }

    /**
     * The LiveData must hold a different object from the one before the call, and that object must
     * not be LOADING, so an earlier result is never taken as this call's reply.
     */
    private static NetworkResource<?> reply(Runnable request, LiveData<? extends NetworkResource<?>> d) {
        Object old = d.getValue();
        request.run();
        Host.until(() -> d.getValue() != old && Homes.done(d));
        return d.getValue();
    }
}

package com.synerex.ivpn.app.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.synerex.ivpn.Host;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.services.RetrofitClient;
import com.tormefen.baselib.data.util.network.NetStatus;
import com.tormefen.baselib.data.util.network.NetworkResource;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.VpnStateService.State;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** What the Home tests share: Home for a new device, waits, taps, dialogs, and answers the backend can't give. */
final class Homes {
    /** Home on the optimal server for a device new to the backend and allowed VPNs, once its start requests are answered and its trial is in the config. */
    static HomeActivity open(String device) {
        ShadowVpnService.setPrepareResult(null);
        MainApplication.saveAndroidId(device + "-" + System.nanoTime());
        MainApplication.savePassword("");
        OnlineManager.optimizeSelected = true;
        OnlineManager.serverIndex = 0;
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeViewModel vm = vm(h);
        Host.until(() -> MainApplication.getInstance().ldCheckSubscriptionDone.getValue() != null && done(vm.mGetVpnConfigResult)
                && done(vm.mRewardInfoResult) && done(vm.mGenTrialAccountResult) && text(h, R.id.tv_location).contains(","));
        Object config = vm.mGetVpnConfigResult.getValue();
        vm.getVpnConfig();
        Host.until(() -> vm.mGetVpnConfigResult.getValue() != config && done(vm.mGetVpnConfigResult));
        // Home asks for the config and reward more than once at start: all answers are in before a test sets the account.
        Host.until(() -> ((OkHttpClient) RetrofitClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
        Host.run(100);
        return h;
    }

    static HomeViewModel vm(HomeActivity h) {
        return ViewModelProviders.of(h).get(HomeViewModel.class);
    }

    static boolean done(LiveData<? extends NetworkResource<?>> d) {
        return d.getValue() != null && d.getValue().status != NetStatus.LOADING;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        Host.run(1000);
        assertTrue(a.findViewById(id).isClickable());
        a.findViewById(id).performClick();
    }

    /** Taps Connect (or Disconnect) and brings up the VPN control screen that Home starts. */
    static Activity control(HomeActivity h) {
        click(h, R.id.btn_connect_vpn);
        Activity[] c = {null};
        Host.until(() -> (c[0] = Host.next()) != null);
        return c[0];
    }

    static void connect(HomeActivity h) {
        control(h);
        Host.until(() -> Host.vpnState.getState() == State.CONNECTED);
    }

    /** The last dialog showing with this title, or null. */
    static Dialog dialog(String title) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            TextView t = all.get(i).findViewById(R.id.title);
            if (all.get(i).isShowing() && t != null && title.contentEquals(t.getText())) return all.get(i);
        }
        return null;
    }

    static String content(Dialog d) {
        return ((TextView) d.findViewById(R.id.content)).getText().toString();
    }

    /** From now on the backend's reply to this request is the given one (code -1: no connection); null: all real again. */
    static void answer(String request, int code, String body) throws Exception {
        Field f = RetrofitClient.class.getDeclaredField("retrofit");
        f.setAccessible(true);
        f.set(null, null);
        if (request == null) return;
        Interceptor fake = ch -> {
            if (!ch.request().url().encodedPath().endsWith(request)) return ch.proceed(ch.request());
            if (code < 0) throw new IOException(body);
            return new Response.Builder().request(ch.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        };
        f.set(null, RetrofitClient.getClient().newBuilder().client(new OkHttpClient.Builder().addInterceptor(fake).build()).build());
    }
}

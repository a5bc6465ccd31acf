/*
 * Runs the home screen of a strongSwan-based VPN client. It binds to VpnStateService, listens for
 * its state changes, and redraws the lock, the backgrounds and the connect button for each state.
 * View-model LiveData results for the server list, trial account, account status and VPN config
 * reach the observers set in initLiveData. A connect click passes through account-type checks to
 * getAccountStatus, which sets LOADING and asks the server. The status reply then starts
 * VpnProfileControlActivity. The activity also shares state in mService (null until bound),
 * ACTION_BEFORE (the action the user tried before an upgrade or reward dialog) and the inited*
 * flags, which choose animated or instant redraws. Beside this it runs trial dialogs, a rewarded
 * countdown, a public IP lookup and some sketch-style bitmap helpers.
 */
package com.synerex.ivpn.app.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;

import com.tormefen.baselib.data.util.network.NetStatus;
import com.synerex.ads.AdsManager;
import com.synerex.ads.AdsManager.AdsDelegate;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.MainApplication.AccountType;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.AdsActivity;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.base.dialog.BaseDialog;
import com.synerex.ivpn.app.base.dialog.HtmlDialog;
import com.synerex.ivpn.app.base.dialog.NoImageAlertDialog;
import com.synerex.ivpn.app.base.dialog.NoImageDialog;
import com.synerex.ivpn.app.ui.change_location.ChangeLocationActivity;
import com.synerex.ivpn.app.ui.home.your_session.YourSessionActivity;
import com.synerex.ivpn.app.ui.setting.SettingActivity;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.databinding.ActivityHomeBinding;
import com.synerex.ivpn.model.GetAccountStatusResult;
import com.synerex.ivpn.model.GetVpnConfigResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.IntBuffer;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.ui.VpnProfileControlActivity;
import org.strongswan.android.utils.LoadCertificatesTask;

import timber.log.Timber;

import static com.synerex.ivpn.MainApplication.AccountType.FREE;
import static com.synerex.ivpn.MainApplication.AccountType.PRO;
import static com.synerex.ivpn.MainApplication.getAccountType;
import static com.synerex.ivpn.MainApplication.getRewarded;
import static com.synerex.ivpn.MainApplication.getVpnConfig;
import static com.synerex.ivpn.MainApplication.setAccountType;
import static com.synerex.ivpn.app.base.OnlineManager.getServer;
import static com.synerex.ivpn.app.base.OnlineManager.mDataSource;
import static com.synerex.ivpn.app.base.OnlineManager.serverListResults;

/**
 * Receives VPN state callbacks through stateChanged and ad callbacks as AdsDelegate. It registers
 * as a VpnStateService listener when the service connects and in onStart, and unregisters in
 * onStop.
 */
public class HomeActivity extends AdsActivity<ActivityHomeBinding, HomeViewModel> implements VpnStateService.VpnStateListener, AdsDelegate {

    /**
     * Null until onServiceConnected runs and again after a disconnect. Several handlers below call
     * it without a check, so they depend on the binding having completed first.
     */
    private VpnStateService mService;
    /**
     * Set to true wherever bindService is called, and read by onDestroy to decide whether to
     * unbind.
     */
    private boolean serviceBound = false;

    /**
     * Binding is asynchronous, so the UI work that needs the service runs from these callbacks
     * rather than right after bindService.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service hands back its LocalBinder, which gives direct
            // access to the service object in the same process.
            mService = ((VpnStateService.LocalBinder) service).getService();
            // Registering here covers the case where onStart ran before the binding finished and
            // so skipped registration because mService was still null.
            mService.registerListener(HomeActivity.this);
            // The button is enabled only once the shared server list exists. Otherwise
            // onGetServerListSuccess and updateView handle it later.
            if (serverListResults.getServers() != null) {
                showConnectButton();
            }
            updateView();
        }
    };

    /**
     * Guards initVPN so that certificate loading, opening the profile data source and binding each
     * happen once per activity instance.
     */
    private boolean initedVpn = false;
    private boolean isShownTrialWillExpireDialog = false;
    private NoImageDialog yourTrialWillExpireDialog = null;
    /**
     * Cancelled when the will-expire dialog is dismissed. A cancelled Timer cannot schedule again,
     * so the show listener replaces both it and its task.
     */
    private Timer timer = new Timer();
    private TimerTask updateTrialDialog = new UpdateTrialDialogContentTask();
    private boolean isShownTrialExpiredDialog = false;
    private NoImageDialog yourTrialExpiredDialog = null;

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * Each observer first hands the resource to updateNetworkResource. It acts only on
     * NetStatus.SUCCESS with result 1, and any other result shows the server's reason in an alert.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        viewModel.mServerListResult.observe(this, resource -> {
            updateNetworkResource(resource);
            if (resource.status == NetStatus.SUCCESS) {
                if (resource.data.getResult() == 1) {
                    // The observer checks the shared OnlineManager list rather than resource.data,
                    // so success is handled only when that list has been filled.
                    if (serverListResults.getServers() != null) {
                        onGetServerListSuccess();
                    }
                } else {
                    new NoImageAlertDialog(this, "mServerListResult", resource.data.getReason());
                }
            }
        });
        viewModel.mGenTrialAccountResult.observe(this, resource -> {
            updateNetworkResource(resource);
            if (resource.status == NetStatus.SUCCESS) {
                if (resource.data.getResult() == 1) {
                    if (((HomeViewModel) viewModel).account != null) {
                        onGenTrialAccountSuccess();
                    } else {
                        // Returning to DISABLED takes the button out of the LOADING state that
                        // getAccountStatus set before asking for a trial account.
                        mService.setState(VpnStateService.State.DISABLED);
                    }
                } else {
                    new NoImageAlertDialog(this, "mGenTrialAccountResult", resource.data.getReason());
                    mService.setState(VpnStateService.State.DISABLED);
                }
            } else {
                mService.setState(VpnStateService.State.DISABLED);
            }
        });
        viewModel.mGetAccountStatusResult.observe(this, resource -> {
            updateNetworkResource(resource);
            if (resource.status == NetStatus.SUCCESS) {
                if (resource.data.getResult() == 1) {
                    onGetAccountStatusSuccess(resource.data);
                } else {
                    new NoImageAlertDialog(this, "mGetAccountStatusResult", resource.data.getReason());
                }
            } else {
                mService.setState(VpnStateService.State.DISABLED);
            }
        });
        viewModel.mGetVpnConfigResult.observe(this, resource -> {
            updateNetworkResource(resource);
            if (resource.status == NetStatus.SUCCESS) {
                if (resource.data.getResult() == 1) {
                    // onGetVpnConfigSuccess reads the global config directly, so it runs only when
                    // MainApplication holds one.
                    if (MainApplication.getVpnConfig() != null) {
                        onGetVpnConfigSuccess(resource.data);
                    }
                } else {
                    new NoImageAlertDialog(this, "mGetVpnConfigResult", resource.data.getReason());
                }
            }
        });
        // When the subscription check started in initUI finishes, the whole screen is refreshed
        // through updateUI.
        MainApplication.getInstance().ldCheckSubscriptionDone.observe(this, aBoolean -> {
            updateUI();
        });
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    /**
     * Trial dialogs are shown only to accounts that are neither REWARDED nor PRO. If the server
     * time is before the config's expiry date, the will-expire dialog is chosen. Otherwise, if
     * trialExpired is 1, the expired dialog is chosen. Each is attempted at most once per activity
     * instance because of the isShown flags.
     */
    private void onGetVpnConfigSuccess(GetVpnConfigResult data) {
        Log.i("L_I onConfigSuccess", data.getConfig().toString());
        if (getAccountType() != AccountType.REWARDED && getAccountType() != PRO) {
            if (data.getServerTime() != null && data.getConfig().getExpiresDate() != null && data.getServerTime().before(data.getConfig().getExpiresDate())) {
                if (!isShownTrialWillExpireDialog) {
                    showTrialWillExpireDialog();
                    isShownTrialWillExpireDialog = true;
                }
            } else if (data.getConfig().getTrialExpired() == 1) {
                if (!isShownTrialExpiredDialog) {
                    showTrialExpiredDialog();
                    isShownTrialExpiredDialog = true;
                }
            }
        }

        if (MainApplication.getVpnConfig().getMessage() != null) {
            if (MainApplication.getVpnConfig().getMessage().getButton() != null) {
                // The new text must match neither the stored title nor the stored text. For
                // example, if the stored text is "Maintenance" and the new text is "Maintenance",
                // no dialog opens.
                if (MainApplication.getVpnConfigMessage() == null || (!MainApplication.getVpnConfig().getMessage().getText().equals(MainApplication.getVpnConfigMessage().getTitle()) && !MainApplication.getVpnConfig().getMessage().getText().equals(MainApplication.getVpnConfigMessage().getText()))) {
                    new NoImageDialog(this, MainApplication.getVpnConfig().getMessage().getTitle(), MainApplication.getVpnConfig().getMessage().getText()).setButton(R.id.btnClose, getString(R.string.close), view -> {
                        ((BaseDialog) view.getTag()).dismiss();
                    }).setButton(R.id.btnOk, MainApplication.getVpnConfig().getMessage().getButton().getTitle(), view -> {
                        // The OK button opens the message's link with ACTION_VIEW, which hands it
                        // to whatever app handles the URI, such as a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainApplication.getVpnConfig().getMessage().getButton().getLink())));
                        ((BaseDialog) view.getTag()).dismiss();
                    });
                }
            } else {
                if (isValidString(MainApplication.getVpnConfig().getMessage().getHtml()) && (MainApplication.getVpnConfigMessage() == null || !MainApplication.getVpnConfig().getMessage().getHtml().equals(MainApplication.getVpnConfigMessage().getHtml()))) {
                    new HtmlDialog(this, MainApplication.getVpnConfig().getMessage().getHtml());
                }
            }
        }
        // The message is stored even when it is null or no dialog was shown, so the next
        // comparison is always against the latest config.
        MainApplication.setVpnConfigMessage(MainApplication.getVpnConfig().getMessage());
    }

    /**
     * Rate-limited across app launches by a timestamp in default SharedPreferences, with a window
     * of 24*60*60*1000 = 86,400,000 ms. If the dialog was shown at 09:00, a call at 08:00 the next
     * day is skipped and one at 10:00 shows it. The timestamp is written whenever the window has
     * passed, even if the dialog is already on screen.
     */
    private void showTrialWillExpireDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        long trialWillExpireDialogLastTimeShown = prefs.getLong("TRIAL_WILL_EXPIRE_TIME_SHOWN", 0);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        SharedPreferences.Editor editor = prefs.edit();
        if (currentTime - trialWillExpireDialogLastTimeShown > (24 * 60 * 60 * 1000)) {
            if (yourTrialWillExpireDialog == null) {
                // Created here without a separate show() call, as with the other dialogs in this
                // class. Its OK button leads to the premium plan screen.
                yourTrialWillExpireDialog = (NoImageDialog) new NoImageDialog(this, getString(R.string.trial_mode), MainApplication.getVpnConfig().getTrialExpiredString(this)).setButton(R.id.btnOk, view -> {
                    startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                    ((BaseDialog) view.getTag()).dismiss();
                });
                yourTrialWillExpireDialog.setOnDismissListener(dialogInterface -> {
                    timer.cancel();
                });
                // This refreshes the remaining-time text at once and then every 30,000 ms through
                // UpdateTrialDialogContentTask.
                timer.scheduleAtFixedRate(updateTrialDialog, 0, 30000);
                yourTrialWillExpireDialog.setOnShowListener(dialogInterface -> {
                    // Each show gets a new Timer and task, because the dismiss listener cancels
                    // the old Timer and a TimerTask cannot be scheduled twice.
                    timer = new Timer();
                    updateTrialDialog = new UpdateTrialDialogContentTask();
                    timer.scheduleAtFixedRate(updateTrialDialog, 0, 30000);
                });
            } else {
                // The existing dialog is reused. Its content is refreshed before showing so it
                // does not display stale remaining time.
                if (!yourTrialWillExpireDialog.isShowing()) {
                    yourTrialWillExpireDialog.setContent(MainApplication.getVpnConfig().getTrialExpiredString(this));
                    yourTrialWillExpireDialog.show();
                }
            }

            editor.putLong("TRIAL_WILL_EXPIRE_TIME_SHOWN", currentTime);
            editor.apply();
        }
    }

    /**
     * Built once and then reused. A later call only re-shows it if it is hidden.
     * UpdateTrialDialogContentTask also calls this when the trial string runs out.
     */
    private void showTrialExpiredDialog() {
        if (yourTrialExpiredDialog == null) {
            yourTrialExpiredDialog = (NoImageDialog) new NoImageDialog(this, getString(R.string.trial_expired), getString(R.string.please_upgrade)).setButton(R.id.btnOk, view -> {
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                ((BaseDialog) view.getTag()).dismiss();
            });
        } else {
            if (!yourTrialExpiredDialog.isShowing()) {
                yourTrialExpiredDialog.show();
            }
        }
    }

    /**
     * Status 0 starts the VPN profile. Status 3 shows the bandwidth alert, and any other value
     * does nothing. For 1 or 2 the service is normally still LOADING from getAccountStatus, so
     * connectVpnButtonClick takes its LOADING branch and sets DISABLED. If the 10-second watchdog
     * has already reset it, the click flow runs again from DISABLED.
     */
    private void onGetAccountStatusSuccess(GetAccountStatusResult data) {
        switch (data.getStatus()) {
            case 0: // start connect vpn
                connectToVPN(true);
                break;
            case 1:
            case 2:
                runOnUiThread(this::connectVpnButtonClick);
                break;
            case 3: // OUT OF BANDWIDTH
                new NoImageAlertDialog(this, getString(R.string.out_of_bandwidth), getString(R.string.used_up_bandwidth));
                break;
        }
        // Clears the pending action so a later reward or trial callback does not repeat the
        // connect attempt.
        ACTION_BEFORE = ADS_ACTION.NONE;
    }

    /**
     * Acts only when the user's last attempt was a connect. From DISABLED the connect flow
     * restarts. From LOADING or CONNECTING getAccountStatus runs again, which picks account status
     * or trial generation depending on whether a password is now stored.
     */
    private void onGenTrialAccountSuccess() {
        if (ACTION_BEFORE == ADS_ACTION.CONNECT_VPN) {
            if (mService.getState() == VpnStateService.State.DISABLED) {
                runOnUiThread(this::connectVpnButtonClick);
            } else if (mService.getState() == VpnStateService.State.LOADING || mService.getState() == VpnStateService.State.CONNECTING) {
                runOnUiThread(this::getAccountStatus);
            }
            ACTION_BEFORE = ADS_ACTION.NONE;
        }
    }

    @Override
    protected void onGetRewardInfoSuccess() {
        // Shows the reward expiry and starts the on-screen countdown. startRewardedTimerCountdown
        // does nothing if a countdown already exists or the account is PRO.
        makeLongToast(this, "Reward info: " + MainApplication.getRewarded().getExpires().toString());
        startRewardedTimerCountdown();
    }

    @Override
    protected void onGetRewardInfoFailed() {
        // The timer is cancelled but not cleared, so startRewardedTimerCountdown, which builds a
        // timer only while the field is null, will not start another until rewarded() nulls it.
        if (connectCountDownTimer != null) {
            connectCountDownTimer.cancel();
        }
        if (databinding.llTime.getVisibility() == View.VISIBLE) {
            databinding.llTime.setVisibility(View.GONE);
        }
        databinding.time.setText("00:00");
    }

    /**
     * Shows the progress bar and waits 3000 ms before running the base reward handling. It then
     * wires the reward dialog's close button to resume whatever ACTION_BEFORE recorded.
     */
    @Override
    protected void rewarded() {
        runOnUiThread(() -> {

            databinding.progressBar.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {

                super.rewarded();
                if (rewardedDialog != null) {
                    rewardedDialog.setButton(R.id.btnClose, view -> {
                        if (ACTION_BEFORE == ADS_ACTION.CHANGE_LOCATION) {
                            // Request code 1 routes the result to the change-location branch of
                            // onActivityResult.
                            startActivityForResult(new Intent(HomeActivity.this, ChangeLocationActivity.class), 1);
                            ACTION_BEFORE = ADS_ACTION.NONE;
                        } else {
                            if (ACTION_BEFORE == ADS_ACTION.CONNECT_VPN) {
                                // The connect flow resumes only when not already connected.
                                // Otherwise ACTION_BEFORE is left as CONNECT_VPN.
                                if (mService.getState() != VpnStateService.State.CONNECTED) {
                                    runOnUiThread(this::connectVpnButtonClick);
                                    ACTION_BEFORE = ADS_ACTION.NONE;
                                }
                            }
                        }
                        ((BaseDialog) view.getTag()).dismiss();
                    });
                }

                // Clearing the field lets the countdown be rebuilt from the expiry that
                // getRewardedInfo fetches next.
                if (connectCountDownTimer != null) {
                    connectCountDownTimer.cancel();
                    connectCountDownTimer = null;
                }
                viewModel.getRewardedInfo();
                databinding.progressBar.setVisibility(View.GONE);
            }, 3000);


        });
    }

    /**
     * If the service is bound, this only redraws. Otherwise it disables the button, shows the
     * getting-servers text and binds, and onServiceConnected enables the button once the service
     * arrives.
     */
    private void onGetServerListSuccess() {
        if (mService != null) {
            updateView();
        } else {
            hideConnectButton();
            databinding.tvConnectVpn.setText(R.string.getting_servers_list);
            bindService(new Intent(this, VpnStateService.class), mServiceConnection, Service.BIND_AUTO_CREATE);
            serviceBound = true;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initUI() {
        super.initUI();
        initMatrix();
        initCircle();
        // Insets are captured once per instance into TOP_INSETS and BOTTOM_INSETS. When there is a
        // display cutout, its safe top inset is used instead of the status-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(databinding.rootView, (v, insets) -> {
            if (!initedInsets) {
                initedInsets = true;
                if (insets.getDisplayCutout() == null) {
                    TOP_INSETS = insets.getSystemWindowInsetTop();
                } else {
                    TOP_INSETS = insets.getDisplayCutout().getSafeInsetTop();
                }
                BOTTOM_INSETS = getNavigationBarHeight(insets);
            }
            return insets.consumeStableInsets();
        });

        databinding.llTime.setVisibility(View.GONE);
        hideConnectButton();

        // The long click is consumed with no action, so no default long-press handling runs on the
        // app name.
        databinding.appName.setOnLongClickListener(v -> {
            return true;
        });
        // After 1000 ms the subscription check starts. Its completion LiveData, observed in
        // initLiveData, calls updateUI.
        new Handler().postDelayed(() -> {
            MainApplication.getInstance().checkSubscription();
        }, 1000);
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    /**
     * Certificates load on the AsyncTask thread pool. The data source is stored in the shared
     * OnlineManager.mDataSource and closed in onDestroy. Because binding is asynchronous, mService
     * is usually still null here, so registration and the first redraw normally happen in
     * onServiceConnected.
     */
    private void initVPN() {
        new LoadCertificatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        mDataSource = new VpnProfileDataSource(this);
        mDataSource.open();
        Intent serviceIntent = new Intent(this, VpnStateService.class);
        bindService(serviceIntent, mServiceConnection, Service.BIND_AUTO_CREATE);
        serviceBound = true;
        if (mService != null) {
            mService.registerListener(this);
            updateView();
        }
        initedVpn = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This re-registers the listener removed in onStop and redraws, since the state may have
        // changed while the screen was hidden.
        if (mService != null) {
            mService.registerListener(this);
            updateView();
        }
    }

    @Override
    protected void proccessIntent(Intent intent) {
        // The server list is fetched only when the shared list is null or empty, so an already
        // loaded list is not requested again.
        if (serverListResults.getServers() == null || serverListResults.getServers().size() == 0) {
            viewModel.getServerList();
        }

        if (!initedVpn) {
            initVPN();
        }
    }

    @Override
    protected void updateUI() {
        // Each refresh requests the VPN config and reward info again. Their answers come back
        // through the observers and the reward callbacks, not as return values.
        notchTopMargin(databinding.rootView);
        notchBottomMargin(databinding.rootView);
        viewModel.getVpnConfig();
        viewModel.getRewardedInfo();

        databinding.progressBar.setVisibility(View.GONE);
        Log.i("L_I updateUI", "isValidString " + MainApplication.getAndroidId());

        // With a server list loaded, onGetServerListSuccess either redraws or starts binding.
        // Without one, the screen is only redrawn if the service is already bound.
        if (serverListResults.getServers() != null) {
            onGetServerListSuccess();
        } else {
            if (mService != null) {
                updateView();
            }
        }

        updateAccountType();
    }

    /**
     * Only PRO changes anything: the upgrade row is hidden, the PRO app name is set and any reward
     * countdown is stopped. Other account types leave these views as they are.
     */
    private void updateAccountType() {
        if (getAccountType() == PRO) {
            databinding.rlUpgradeToProVersion.setVisibility(View.GONE);
            databinding.appName.setText(R.string.app_name_pro);
            if (connectCountDownTimer != null) {
                connectCountDownTimer.cancel();
            }
        }
    }

    boolean doubleBackToExitPressedOnce = false;

    /**
     * A second back press within 2000 ms finishes the activity. For example, pressing at 0 s shows
     * the toast and pressing at 1.5 s exits. A press at 2.5 s shows the toast again, because the
     * delayed reset has already cleared the flag.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Runs before the switch so that every button in this handler goes through the same
        // repeat-click guard.
        preventMultipleClicks(v);
        switch (v.getId()) {
            case R.id.lock:
                // The session screen opens only while connected. Taps in any other state are
                // ignored.
                if (mService != null && mService.getState() == VpnStateService.State.CONNECTED) {
                    startActivity(new Intent(this, YourSessionActivity.class));
                }
                break;
            case R.id.btn_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.btn_change_location:
                if (serverListResults.getServers() != null && serverListResults.getServers().size() != 0) {
                    // FREE users get the upgrade dialog, and ACTION_BEFORE records the attempt so
                    // that rewarded() can open the location screen after a reward.
                    if (getAccountType() == FREE) {
                        showUpgradeToProDialog();
                        ACTION_BEFORE = ADS_ACTION.CHANGE_LOCATION;
                        return;
                    }
                    startActivityForResult(new Intent(this, ChangeLocationActivity.class), 1);
                } else {
                    // Without servers there is nothing to choose from, so the user is told the
                    // list is still loading.
                    Toast.makeText(this, getString(R.string.waiting_for_server_list), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_connect_vpn:
                connectVpnButtonClick();
                break;
            case R.id.btn_upgrade_to_pro_version:
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                break;
        }
    }

    /**
     * When DISABLED, REWARDED and PRO accounts go to getAccountStatus. TRIAL accounts do so only
     * for servers whose premium access is not 1 and otherwise get the upgrade dialog, and FREE
     * accounts always get the upgrade dialog. For example, a TRIAL user on a server with premium
     * access 0 connects. ACTION_BEFORE becomes CONNECT_VPN in every DISABLED case. CONNECTED or
     * CONNECTING disconnects, LOADING cancels back to DISABLED, and DISCONNECTING is ignored.
     */
    private void connectVpnButtonClick() {
        if (mService.getState() == VpnStateService.State.DISABLED) {
            switch (getAccountType()) {
                case REWARDED:
                case PRO:
                case TRIAL:
                    // getServer() is the server currently selected in OnlineManager. Its premium
                    // flag decides whether a TRIAL account may connect to it.
                    if (getServer().getPremiumAccess() == 1) {
                        switch (getAccountType()) {
                            case REWARDED:
                            case PRO:
                                getAccountStatus();
                                break;
                            case FREE:
                            case TRIAL:
                                showUpgradeToProDialog();

                                break;
                        }
                    } else {
                        getAccountStatus();
                    }
                    break;
                case FREE:
                    showUpgradeToProDialog();
                    break;
            }
            ACTION_BEFORE = ADS_ACTION.CONNECT_VPN;
            Log.i("L_I sSST", "onClick mService.getState(): " + mService.getState());
        } else {
            if (mService.getState() == VpnStateService.State.CONNECTED || mService.getState() == VpnStateService.State.CONNECTING) {
                connectToVPN(false);
                Log.i("L_I sSST", "onClick mService.getState(): " + mService.getState());
            } else {
                if (mService.getState() == VpnStateService.State.LOADING) {
                    mService.setState(VpnStateService.State.DISABLED);
                    Log.i("L_I sSST", "onClick mService.getState(): " + mService.getState());
                }
            }
        }
    }

    /**
     * Sets LOADING first so the UI shows the loading state while the request runs. With a stored
     * password it asks for account status, and otherwise it generates a trial account. If the
     * service is still LOADING after 10,000 ms, a watchdog returns it to DISABLED. A reply that
     * moved it to CONNECTING earlier is left alone.
     */
    private void getAccountStatus() {
        mService.setState(VpnStateService.State.LOADING);
        Log.i("L_I sSST", "getAccountStatus mService.getState(): " + mService.getState());
        if (isValidString(MainApplication.getPassword())) {
            viewModel.getAccountStatus();
        } else {
            viewModel.genTrialAccount();
        }

        new Handler().postDelayed(() -> {
            if (mService.getState() == VpnStateService.State.LOADING) {
                mService.setState(VpnStateService.State.DISABLED);
            }
        }, 10000);
    }

    /**
     * After startTime ms, passes the four lock pieces to translateAnimation over duration ms. The
     * up pieces get R.dimen.phap_xuong and the down pieces R.dimen.phap_len. undoPhap passes 0 for
     * both to return them.
     */
    private void startPhapAnimation(long duration, long startTime) {
        new Handler().postDelayed(() -> {
            HomeActivity.this.translateAnimation(databinding.layoutBlueLock.lockUpBlue, 0, getResources().getDimension(R.dimen.phap_xuong), duration);
            HomeActivity.this.translateAnimation(databinding.layoutBlueLock.lockDownBlue, 0, getResources().getDimension(R.dimen.phap_len), duration);

            HomeActivity.this.translateAnimation(databinding.layoutGreenLock.lockUpGreen, 0, getResources().getDimension(R.dimen.phap_xuong), duration);
            HomeActivity.this.translateAnimation(databinding.layoutGreenLock.lockDownGreen, 0, getResources().getDimension(R.dimen.phap_len), duration);
        }, startTime);
    }

    private void undoPhap(long duration, long startTime) {
        new Handler().postDelayed(() -> {
            HomeActivity.this.translateAnimation(databinding.layoutBlueLock.lockUpBlue, 0, 0, duration);
            HomeActivity.this.translateAnimation(databinding.layoutBlueLock.lockDownBlue, 0, 0, duration);
            HomeActivity.this.translateAnimation(databinding.layoutGreenLock.lockUpGreen, 0, 0, duration);
            HomeActivity.this.translateAnimation(databinding.layoutGreenLock.lockDownGreen, 0, 0, duration);
        }, startTime);
    }

    /**
     * Crossfades the plain and gradient backgrounds. The incoming colour fades in over half the
     * duration while the outgoing one fades over the full duration. With 500 ms, green reaches
     * full alpha at 250 ms while blue is still fading, so the two are never both transparent. A
     * duration of 0 jumps instantly and is used for non-animated redraws.
     */
    private void changeBackgroundColor(long duration, long startTime, boolean isGreen) {
        new Handler().postDelayed(() -> {
            if (isGreen) {
                databinding.ivBlueBackground.animate().alpha(0).setDuration(duration).start();
                databinding.ivGreenBackground.animate().alpha(1).setDuration(duration / 2).start();

                databinding.ivBlueGradientBackground.animate().alpha(0).setDuration(duration).start();
                databinding.ivGreenGradientBackground.animate().alpha(1).setDuration(duration / 2).start();
            } else {
                databinding.ivBlueBackground.animate().alpha(1).setDuration(duration / 2).start();
                databinding.ivGreenBackground.animate().alpha(0).setDuration(duration).start();

                databinding.ivBlueGradientBackground.animate().alpha(1).setDuration(duration / 2).start();
                databinding.ivGreenGradientBackground.animate().alpha(0).setDuration(duration).start();
            }
        }, startTime);
    }

    /**
     * Uses the same half-duration crossfade as changeBackgroundColor, applied to the blue and
     * green lock layouts.
     */
    private void changeLockColor(long duration, long startTime, boolean isGreen) {
        new Handler().postDelayed(() -> {
            if (isGreen) {
                databinding.layoutBlueLock.getRoot().animate().alpha(0).setDuration(duration).start();
                databinding.layoutGreenLock.getRoot().animate().alpha(1).setDuration(duration / 2).start();
            } else {
                databinding.layoutBlueLock.getRoot().animate().alpha(1).setDuration(duration / 2).start();
                databinding.layoutGreenLock.getRoot().animate().alpha(0).setDuration(duration).start();
            }
        }, startTime);
    }

    /**
     * At most one countdown exists at a time. It is nulled only in rewarded(), and cancel() alone
     * leaves it set.
     */
    private CountDownTimer connectCountDownTimer = null;

    /**
     * Does nothing for PRO or when a countdown already exists. The default length is 15*60*1000 =
     * 900,000 ms. With reward info it is the expiry minus now: an expiry of 10:05:00 checked at
     * 10:00:00 gives 300,000 ms, ticking every 1000 ms.
     */
    private void startRewardedTimerCountdown() {
        if (connectCountDownTimer == null && getAccountType() != PRO) {
            long timeLeft = 15 * 60 * 1000;
            if (getRewarded() != null) {
                timeLeft = getRewarded().getExpires().getTime() - Calendar.getInstance().getTimeInMillis();
            }

            connectCountDownTimer = new CountDownTimer(timeLeft, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks are posted to the UI thread before views are touched. The first tick
                    // also reveals the hidden time row.
                    runOnUiThread(() -> {
                        if (databinding.llTime.getVisibility() == View.GONE) {
                            databinding.llTime.setVisibility(View.VISIBLE);
                        }

                        if (getRewarded() != null) {
                            databinding.time.setText(getRewarded().getRewardedExpiredString());
                        } else {
                            // Without reward info the text is built from the remaining time. For
                            // example, 125,000 ms gives sec 125, minute 2, sec 5, so the text is
                            // "02:05".
                            long sec = (millisUntilFinished / 1000);
                            long minute = sec / 60;
                            sec -= minute * 60;
                            databinding.time.setText(String.format("%02d:%02d", minute, sec));
                        }
                    });
                }

                @Override
                public void onFinish() {
                    if (databinding.llTime.getVisibility() == View.VISIBLE) {
                        databinding.llTime.setVisibility(View.GONE);
                    }
                    databinding.time.setText("00:00");
                    OnlineManager.getInstance().onStopRewardedVideoAd();

                    if (getAccountType() != PRO) {
                        if (getVpnConfig().getExpiresDate() != null && Calendar.getInstance().getTime().before(getVpnConfig().getExpiresDate())) {
                            setAccountType(AccountType.TRIAL);
                            Log.i("L_I sAT", "startRewardedTimerCountdown1 AccountType: " + getAccountType());
                        } else {
                            setAccountType(AccountType.FREE);
                            Log.i("L_I sAT", "startRewardedTimerCountdown2 AccountType: " + getAccountType());
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Skipped for PRO and when no interstitial is ready. After the delay it shows the ad and at
     * once loads the next one, so a later call can find one available.
     */
    private void showInterstitialVideo(long delay) {
        if (getAccountType() != PRO) {
            if (AdsManager.getInstant().checkInterstitialAvailable()) {
                new Handler().postDelayed(() -> runOnUiThread(() -> {
                    AdsManager.getInstant().showInterstitial();
                    AdsManager.getInstant().loadInterstitial(HomeActivity.this);
                }), delay);
            }
        }
    }

    /**
     * The blur runs on a bitmap downscaled by BITMAP_SCALE, and BLUR_RADIUS is the pixel radius
     * given to ScriptIntrinsicBlur, which accepts values up to 25.
     */
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;

    /**
     * Chains the helpers below. The image is grayscaled and a copy is inverted and blurred. That
     * blurred layer is then colour-dodge blended with the gray image, which brightens flat areas
     * towards white and leaves edges dark, like a pencil sketch.
     */
    public Bitmap Changetosketch(Bitmap originalImage) {
        Bitmap grayscaleImage = toGrayscale(originalImage);
        Bitmap invertedGrayscaleImage = createInvertedBitmap(grayscaleImage);

        Bitmap blurredImage = blur(invertedGrayscaleImage);

        return ColorDodgeBlend(blurredImage, grayscaleImage);
    }

    public Bitmap blur(Bitmap image) {
        // A scale of 0.4 turns a 1000x500 image into 400x200. Blurring fewer pixels is cheaper,
        // and the result is scaled back to the input's size, so it lines up with the gray layer.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // Creates an output bitmap of the same size and config as the downscaled input, so the
        // output Allocation matches the input.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // The RenderScript context is created per call and destroyed after copying out. U8_4
        // matches the four 8-bit channels of the bitmaps.
        RenderScript rs = RenderScript.create(this);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        rs.destroy();

        // The result is scaled back to the original size so that ColorDodgeBlend can pair its
        // pixels one-to-one with the gray image.
        return Bitmap.createScaledBitmap(outputBitmap, image.getWidth(), image.getHeight(), false);
    }

    /**
     * Works pixel by pixel with getPixel and setPixel, so a 1000x500 image takes 500,000 reads and
     * writes. Alpha is kept and the weights sum to 1, so gray stays within 0 to 255.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), bmpOriginal.getConfig());

        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();

        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                int pixel = bmpOriginal.getPixel(x, y);
                int A = Color.alpha(pixel);
                // luminance-weighted gray value
                int gray = (int) (Color.red(pixel) * 0.299 + Color.green(pixel) * 0.587 + Color.blue(pixel) * 0.114);
                // For example, an opaque pure red pixel gives gray 76 (255*0.299 = 76.245,
                // truncated) and is written as ARGB (255, 76, 76, 76).
                bmpGrayscale.setPixel(x, y, Color.argb(A, gray, gray, gray));
            }
        }
        return bmpGrayscale;
    }

    /**
     * Inverts each colour channel as 255 minus its value and keeps alpha. For example, (200, 30,
     * 0) becomes (55, 225, 255).
     */
    public static Bitmap createInvertedBitmap(Bitmap src) {
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        int A, R, G, B;

        int height = src.getHeight();
        int width = src.getWidth();

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int pixel = src.getPixel(x, y);
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
                R = 255 - R;
                G = 255 - G;
                B = 255 - B;
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }

        return bmOut;
    }

    /**
     * Both bitmaps are copied to ARGB_8888 so that each pixel fits one int in the IntBuffers. Both
     * buffers are read in step, so the two inputs must have the same dimensions, as Changetosketch
     * ensures. Output alpha is forced to 255, the blend copy is recycled, and the mutable copy of
     * source is returned with the result written into it.
     */
    public Bitmap ColorDodgeBlend(Bitmap source, Bitmap layer) {
        Bitmap base = source.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap blend = layer.copy(Bitmap.Config.ARGB_8888, false);

        IntBuffer buffBase = IntBuffer.allocate(base.getWidth() * base.getHeight());
        base.copyPixelsToBuffer(buffBase);
        // Rewinding after copyPixelsToBuffer moves the position back to 0 so the loop reads from
        // the first pixel.
        buffBase.rewind();

        IntBuffer buffBlend = IntBuffer.allocate(blend.getWidth() * blend.getHeight());
        blend.copyPixelsToBuffer(buffBlend);
        buffBlend.rewind();

        IntBuffer buffOut = IntBuffer.allocate(base.getWidth() * base.getHeight());
        buffOut.rewind();

        // Runs once per pixel, width*height times, taking one int from each input and putting one
        // blended pixel.
        while (buffOut.position() < buffOut.limit()) {
            int filterInt = buffBlend.get();
            int srcInt = buffBase.get();

            int redValueFilter = Color.red(filterInt);
            int greenValueFilter = Color.green(filterInt);
            int blueValueFilter = Color.blue(filterInt);

            int redValueSrc = Color.red(srcInt);
            int greenValueSrc = Color.green(srcInt);
            int blueValueSrc = Color.blue(srcInt);

            int redValueFinal = colordodge(redValueFilter, redValueSrc);
            int greenValueFinal = colordodge(greenValueFilter, greenValueSrc);
            int blueValueFinal = colordodge(blueValueFilter, blueValueSrc);

            int pixel = Color.argb(255, redValueFinal, greenValueFinal, blueValueFinal);

            buffOut.put(pixel);
        }

        buffOut.rewind();

        // The rewind at 796 lets copyPixelsFromBuffer read the output from its start, which
        // overwrites the base copy in place.
        base.copyPixelsFromBuffer(buffOut);
        blend.recycle();

        return base;
    }

    /**
     * in1 comes from the gray layer and acts as the mask, and in2 from the blurred inverted layer
     * acts as the image. The result is min(255, mask*256/(255-image)), and an image value of 255
     * gives 255 without dividing. For example, mask 50 and image 55 give 12800/200 = 64, while
     * mask 100 and image 155 give 25600/100 = 256, capped to 255.
     */
    private int colordodge(int in1, int in2) {
        float image = in2;
        float mask = in1;
        return ((int) ((image == 255) ? image : Math.min(255, (((long) mask << 8) / (255 - image)))));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mService != null) {
            // Unregistering stops state callbacks from redrawing views while the activity is not
            // visible. onStart registers again.
            mService.unregisterListener(this);
        }
    }

    /**
     * Unbinding is skipped when bindService was never called; unbindService throws for an
     * unregistered connection. The trial dialog's timer thread ends here too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the profile data source that initVPN opened and stored in OnlineManager.
        mDataSource.close();
        timer.cancel();
        if (serviceBound) {
            unbindService(mServiceConnection);
        }
    }

    /**
     * Reports a new connection through saveConnectionId before redrawing, so that happens only on
     * entering or repeating CONNECTED.
     */
    @Override
    public void stateChanged() {
        if (mService.getState() == VpnStateService.State.CONNECTED) {
            saveConnectionId();
        }
        updateView();
    }

    /**
     * initedDisable starts true, so the first DISABLED draw at launch uses the instant branch.
     * Each state case clears the other states' flags, so entering a state from another animates,
     * while repeated callbacks in the same state redraw instantly.
     */
    private boolean initedDisable = true;
    private boolean initedConnecting = false;
    private boolean initedConnected = false;

    public void updateView() {
        // Everything drawn below comes from this snapshot of the service's connection id, profile,
        // state and error.
        long connID = mService.getConnectionID();
        VpnProfile profile = mService.getProfile();
        VpnStateService.State status = mService.getState();
        VpnStateService.ErrorState error = mService.getErrorState();

        // Any error reported here stops the redraw and the network check below. An empty name is
        // passed when no profile is set.
        if (reportError(connID, profile != null ? profile.getName() : "", error)) {
            return;
        }
        Log.i("L_I updateView", status.toString());
        Log.i("L_I sSST", "updateView mService.getState(): " + mService.getState());
        switch (status) {
            case DISABLED:
                if (!initedDisable) {
                    // connectedSuccess is set only in CONNECTED, so an interstitial (after 800 ms)
                    // and a rating prompt follow only the end of a real session, not a cancelled
                    // connect.
                    if (connectedSuccess) {
                        showInterstitialVideo(800);
                        viewModel.rateApp();
                    }
                    changeLockColor(500, 0, false);
                    changeBackgroundColor(500, 0, false);

                    scaleAnimation(databinding.lock, 1, 300);
                    // The lock scales back over 300 ms, and the lock pieces start returning after
                    // 300 ms, once the scale has finished.
                    undoPhap(300, 300);

                    scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 0.f, 500);

                    initedDisable = true;
                } else {
                    changeLockColor(0, 0, false);
                    changeBackgroundColor(0, 0, false);

                    scaleAnimation(databinding.lock, 1, 0);
                    undoPhap(0, 0);
                    scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 0.f, 0);
                }

                // Each DISABLED redraw also starts the ExternalIP lookup, which replaces the IP
                // and location labels with the device's public values.
                databinding.status.setText(R.string.unprotected);
                databinding.statusCircle.setImageResource(R.drawable.circle_red);
                (new ExternalIP()).execute();

                if (serverListResults.getServers() != null) {
                    showConnectButton();
                } else {
                    hideConnectButton();
                    databinding.tvConnectVpn.setText(R.string.getting_servers_list);
                }
                connectedSuccess = false;
                initedConnecting = false;
                initedConnected = false;
                break;
            case LOADING:
            case CONNECTING:
                // LOADING and CONNECTING share this case, but only CONNECTING runs the lock and
                // circle animation. LOADING changes only the texts and button.
                undoPhap(300, 0);
                if (status == VpnStateService.State.CONNECTING) {
                    if (!initedConnecting) {
                        scaleAnimation(databinding.lock, 0.5f, 500);
                        changeLockColor(300, 0, false);
                        changeBackgroundColor(300, 0, false);

                        scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 1.3f, 500);
                        // After the 500 ms grow, the lock settles to 0.6 and the circle to 1.0
                        // over 300 ms.
                        new Handler().postDelayed(() -> {
                            scaleAnimation(databinding.lock, 0.6f, 300);
                            scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 1.f, 300);
                        }, 500);

                        initedConnecting = true;
                    } else {
                        scaleAnimation(databinding.lock, 0.6f, 0);
                        changeLockColor(0, 0, false);
                        changeBackgroundColor(0, 0, false);
                        scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 1.f, 0);
                    }
                    databinding.status.setText(R.string.state_connecting);
                    databinding.statusCircle.setImageResource(R.drawable.circle_yellow);
                    // In CONNECTING the button stays clickable, so a tap reaches
                    // connectToVPN(false). In LOADING, hideLoadingButton makes it unclickable.
                    hideConnectingButton();
                } else {
                    databinding.status.setText(R.string.loading);
                    databinding.statusCircle.setImageResource(R.drawable.circle_red);
                    hideLoadingButton();
                }
                connectedSuccess = false;
                initedDisable = false;
                initedConnected = false;
                break;
            case CONNECTED:
                if (!initedConnected) {
                    // Timeline: the lock grows to 1.3 over 500 ms and the circle shrinks to 0.
                    // From 500 ms the lock returns to 1.0 and the pieces move for 300 ms, and from
                    // 800 ms the colours fade to green over 500 ms.
                    scaleAnimation(databinding.lock, 1.3f, 500);
                    startPhapAnimation(300, 500);
                    scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 0.f, 500);
                    changeLockColor(500, 800, true);
                    changeBackgroundColor(500, 800, true);
                    new Handler().postDelayed(() -> {
                        scaleAnimation(databinding.lock, 1.f, 300);
                    }, 500);

                    initedConnected = true;
                } else {
                    scaleAnimation(databinding.lock, 1.f, 0);
                    startPhapAnimation(300, 0);
                    scaleAnimation(databinding.layoutCircleMatrix.getRoot(), 0.f, 0);
                    changeLockColor(0, 0, true);
                    changeBackgroundColor(0, 0, true);
                }

                databinding.status.setText(R.string.str_protected);
                databinding.statusCircle.setImageResource(R.drawable.circle_green);
                // While connected, the labels show the VPN server's address and location instead
                // of the public IP lookup that DISABLED triggers.
                databinding.tvIpAddress.setText(OnlineManager.getServerIp());
                databinding.tvLocation.setText(OnlineManager.getServer().getLocationName() + ", " + OnlineManager.getServer().getLocationCode());

                Timber.v("isRewardedVideoLoaded: %s\ncheckInterstitialAvailable: %s", AdsManager.getInstant().isRewardedVideoLoaded(), AdsManager.getInstant().checkInterstitialAvailable());

                showDisconnectButton();
                initedDisable = false;
                initedConnecting = false;
                connectedSuccess = true;
                break;
            case DISCONNECTING:
                hideDisconnectingButton();
                initedDisable = false;
                initedConnecting = false;
                initedConnected = false;
                break;
        }

        // Runs after every redraw. When online it fills a missing server list and initializes the
        // VPN once. When offline it shows the Wi-Fi dialog (built once, then re-shown), hides
        // location change and disables the connect button. Any connected network counts as online,
        // not only Wi-Fi.
        if (isNetworkConnected()) {
            if (serverListResults.getServers() == null || serverListResults.getServers().size() == 0) {
                viewModel.getServerList();
            }
            if (!initedVpn) {
                initVPN();
            }
            databinding.rlChangeLocation.setVisibility(View.VISIBLE);

        } else {
            if (wifiRequireDialog == null) {
                wifiRequireDialog = (NoImageDialog) new NoImageDialog(this, getString(R.string.wifi_require), getString(R.string.wifi_require_content)).setButton(R.id.btnOk, getString(R.string.settings), view -> {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    ((BaseDialog) view.getTag()).dismiss();
                }).setButton(R.id.btnClose, getString(R.string.cancel), view -> {
                    ((BaseDialog) view.getTag()).dismiss();
                });
            } else {
                wifiRequireDialog.show();
            }
            databinding.rlChangeLocation.setVisibility(View.GONE);
            hideConnectButton();

        }
    }

    private NoImageDialog wifiRequireDialog = null;

    /**
     * Sends the device id and current server name to OnlineManager. The callback only tests the
     * result string and ignores the outcome.
     */
    private void saveConnectionId() {
        OnlineManager.getInstance().getAccountOnlineInfo((result, message) -> isValidString(result), MainApplication.getAndroidId(), OnlineManager.getServerName());
    }

    /**
     * Returns false only for NO_ERROR. The retry checks only log, so any error shows a toast built
     * from the service's error text and returns true, which makes updateView skip drawing.
     */
    private boolean reportError(long connId, String name, VpnStateService.ErrorState error) {
        Log.i("L_I reportError", error.toString());
        if (error == VpnStateService.ErrorState.NO_ERROR) {
            return false;
        } else if (mService.getRetryIn() > 0) {
            Log.i("L_I reportError", "retry");
        } else if (mService.getRetryTimeout() <= 0) {
            Log.i("L_I reportError", "mService.getRetryTimeout() <= 0");
        }

        String errorMsg = getString(R.string.error_format, getString(mService.getErrorText()));
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        Log.i("L_I reportError", errorMsg);
        return true;
    }

    /**
     * Among the button helpers below, only connect and disconnect are at full opacity without the
     * spinner. Connect, connecting and disconnect are clickable, while hide-connect, loading and
     * disconnecting are not.
     */
    private void showConnectButton() {
        Log.i("L_I ConnectButton", "showConnectButton");
        databinding.btnConnectVpn.setClickable(true);
        databinding.rlConnectVpn.setAlpha(1.f);
        databinding.tvConnectVpn.setText(R.string.connect);
        databinding.connectProgressBar.setVisibility(View.GONE);
    }

    private void hideConnectButton() {
        Log.i("L_I ConnectButton", "hideConnectButton");
        databinding.btnConnectVpn.setClickable(false);
        databinding.rlConnectVpn.setAlpha(0.3f);
        databinding.tvConnectVpn.setText(R.string.connect);
        databinding.connectProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingButton() {
        Log.i("L_I ConnectButton", "hideLoadingButton");
        databinding.btnConnectVpn.setClickable(false);
        databinding.rlConnectVpn.setAlpha(0.3f);
        databinding.tvConnectVpn.setText(R.string.loading);
        databinding.connectProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideConnectingButton() {
        Log.i("L_I ConnectButton", "hideConnectingButton");
        databinding.btnConnectVpn.setClickable(true);
        databinding.rlConnectVpn.setAlpha(0.3f);
        databinding.tvConnectVpn.setText(R.string.state_connecting);
        databinding.connectProgressBar.setVisibility(View.VISIBLE);
    }

    private void showDisconnectButton() {
        Log.i("L_I ConnectButton", "showDisconnectButton");
        databinding.btnConnectVpn.setClickable(true);
        databinding.rlConnectVpn.setAlpha(1.f);
        databinding.tvConnectVpn.setText(R.string.disconnect);
        databinding.connectProgressBar.setVisibility(View.GONE);
    }

    private void hideDisconnectingButton() {
        Log.i("L_I ConnectButton", "hideDisconnectingButton");
        databinding.btnConnectVpn.setClickable(false);
        databinding.rlConnectVpn.setAlpha(0.3f);
        databinding.tvConnectVpn.setText(R.string.state_disconnecting);
        databinding.connectProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the circle rotations. Some pass explicit durations of 6100 to 6500 ms so the rings
     * turn at different speeds.
     */
    private void initCircle() {
        HomeActivity.this.rotateAnimation(databinding.layoutCircleMatrix.circle1, 0, 360);
        HomeActivity.this.rotateAnimation(databinding.layoutCircleMatrix.circle2, 360, 0, 6300);
        HomeActivity.this.rotateAnimation(databinding.layoutCircleMatrix.circle3, 360, 0, 6100);
        HomeActivity.this.rotateAnimation(databinding.layoutCircleMatrix.circle4, 360, 0);
        HomeActivity.this.rotateAnimation(databinding.layoutCircleMatrix.circle5, 360, 0, 6500);
    }

    /**
     * Each matrix strip's head and tail get opposite translate ranges.
     */
    private void initMatrix() {
        HomeActivity.this.translateAnimation(databinding.matrix.matrix1Head, 0, -1);
        HomeActivity.this.translateAnimation(databinding.matrix.matrix1Tail, 1, 0);
        HomeActivity.this.translateAnimation(databinding.matrix.matrix2Head, 0, 1);
        HomeActivity.this.translateAnimation(databinding.matrix.matrix2Tail, -1, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from connectToVPN and 1 from ChangeLocationActivity.
        switch (requestCode) {
            case 0:
                // For result code -9999, a pending LOADING state is dropped and a dialog asks for
                // VPN permission. Its Quit button ends the process with System.exit.
                if (resultCode == -9999) {
                    if (mService.getState() == VpnStateService.State.LOADING) {
                        mService.setState(VpnStateService.State.DISABLED);
                        Log.i("L_I sSST", "onActivityResult mService.getState(): " + mService.getState());
                    }
                    new NoImageDialog(this, getString(R.string.permission_require), getString(R.string.vpn_permission_require)).setButton(R.id.btnClose, getString(R.string.quit), view -> {
                        System.exit(0);
                        ((BaseDialog) view.getTag()).dismiss();
                    }).setButton(R.id.btnOk, getString(R.string.ok), view -> {
                        ((BaseDialog) view.getTag()).dismiss();
                    });
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String command = data.getStringExtra("command");
                        if (command != null) {
                            switch (command) {
                                case "change_location":
                                    // The location screen returns the command "change_location".
                                    // With rewarded true, the account check runs again so the
                                    // connection can proceed.
                                    if (data.getBooleanExtra("rewarded", false)) {
                                        getAccountStatus();
                                        if (!isValidString(MainApplication.getPassword())) {
                                            viewModel.genTrialAccount();
                                        }
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions here, for example a null result Intent, are logged and
                        // otherwise ignored.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private boolean connectedSuccess = false;

    /**
     * Uses the profile currently chosen in OnlineManager.
     */
    public void connectToVPN(boolean connect) {
        connectToVPN(OnlineManager.getVpnProfile(), connect);
    }

    /**
     * The action string chooses whether to start or disconnect the profile, and the profile is
     * identified by its UUID. Request code 0 routes the result to onActivityResult.
     */
    public void connectToVPN(VpnProfile profile, boolean connect) {

        Intent intent = new Intent(this, VpnProfileControlActivity.class);
        if (connect) {
            intent.setAction("org.strongswan.android.action.START_PROFILE");
        } else {
            intent.setAction("org.strongswan.android.action.DISCONNECT");
        }

        // Fall back to the device id as local identity
        if (profile.getLocalId() == null) {
            profile.setLocalId(MainApplication.getAndroidId());
        }

        // Only the UUID is passed, so VpnProfileControlActivity looks the profile up itself.
        intent.putExtra("org.strongswan.android.VPN_PROFILE_ID", profile.getUUID().toString());
        startActivityForResult(intent, 0);
    }

    /**
     * Fetches a page whose body text is shown as the public IP. On an IOException the placeholder
     * "Your IP address" is shown instead. It then chains IpInformation to fill in the location.
     */
    @SuppressLint("StaticFieldLeak")
    private class ExternalIP extends AsyncTask<Void, Void, String> {
        private String CHECK_IP_URL = "http://edge.vpn-provider.example/public/whoisme.php";

        @Override
        protected String doInBackground(Void... voids) {
            String ip = "Your IP address";
            try {
                // Jsoup downloads and parses the page with a desktop browser user-agent string.
                // The text of the first body element becomes the IP.
                final Document document = Jsoup.connect(CHECK_IP_URL).userAgent("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36").get();
                ip = document.select("body").get(0).text();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ip;
        }

        @Override
        protected void onPostExecute(String ip) {
            databinding.tvIpAddress.setText(ip);
            (new IpInformation()).execute();
        }
    }

    /**
     * Reads JSON with keys COUNTRY and CTRY into static MainApplication fields. The location label
     * changes only when both are valid strings, so a failed request leaves the previous text.
     */
    @SuppressLint("StaticFieldLeak")
    private class IpInformation extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL("https://geo.vpn-provider.example/ip/ip_to_country_ex.php");
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String temp = "", response = "";

                // Reads the whole response line by line into one string with the line breaks
                // dropped, stopping when readLine returns null.
                while (temp != null) {
                    temp = bufferedReader.readLine();
                    response += temp;
                }
                bufferedReader.close();
                urlConnection.disconnect();

                JSONObject parent = new JSONObject(response);

                // The casts assume both values are JSON strings. A missing key or other type
                // throws into the catch below.
                MainApplication.COUNTRY = (String) parent.get("COUNTRY");
                MainApplication.COUNTRY_CODE = (String) parent.get("CTRY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (isValidString(MainApplication.COUNTRY) && isValidString(MainApplication.COUNTRY_CODE)) {
                databinding.tvLocation.setText(MainApplication.COUNTRY + ", " + MainApplication.COUNTRY_CODE);
            }
        }
    }

    /**
     * Counts the device as online when an active network exists and reports itself connected. The
     * network type is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * Runs on the Timer thread, so each UI change is posted with runOnUiThread and the dialog
     * state is checked again there. While the trial string is valid, the dialog text is refreshed.
     * Once it is empty, the will-expire dialog is swapped for the expired one.
     */
    private class UpdateTrialDialogContentTask extends TimerTask {

        @Override
        public void run() {
            final String trialExpiredLongString = MainApplication.getVpnConfig().getTrialExpiredString(HomeActivity.this);
            if (isValidString(trialExpiredLongString)) {
                if (yourTrialWillExpireDialog.isShowing()) {
                    runOnUiThread(() -> {
                        if (yourTrialWillExpireDialog != null && yourTrialWillExpireDialog.isShowing()) {
                            yourTrialWillExpireDialog.setContent(trialExpiredLongString);
                        }
                    });
                }
            } else {
                if (!isShownTrialExpiredDialog) {
                    runOnUiThread(() -> {
                        if (yourTrialWillExpireDialog != null && yourTrialWillExpireDialog.isShowing()) {
                            showTrialExpiredDialog();
                            yourTrialWillExpireDialog.dismiss();
                            yourTrialWillExpireDialog = null;
                        }
                    });
                    // Set immediately on the timer thread so later ticks do not post the swap
                    // again before the UI thread runs it.
                    isShownTrialExpiredDialog = true;
                }
            }
        }
    }
}

/*
 * Drives the home screen's server calls. Each request method first publishes a loading state to
 * its own LiveData, then enqueues a Retrofit call and maps the reply to success, noneData or
 * error. An error carries the server's reason, a fixed message, the HTTP status code as text, or
 * the failure message. Besides publishing, the callbacks update app-wide state in MainApplication
 * and OnlineManager: saved credentials, the VPN config and the account type. getVpnConfig can
 * start genTrialAccount, whose success path saves new credentials and refreshes the VPN profile,
 * while rateApp decides from stored preferences whether to prompt for a rating.
 */
package com.synerex.ivpn.app.ui.home;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.tormefen.baselib.app.base.BaseActivity;
import com.tormefen.baselib.data.util.network.NetworkResource;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.AdsViewModel;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.base.dialog.BaseDialog;
import com.synerex.ivpn.app.base.dialog.RateAppDialog;
import com.synerex.ivpn.model.Account;
import com.synerex.ivpn.model.GenTrialAccountResult;
import com.synerex.ivpn.model.GetAccountStatusResult;
import com.synerex.ivpn.model.GetVpnConfigResult;
import com.synerex.ivpn.model.ServerListResult;
import com.synerex.ivpn.model.Subscriber;
import com.synerex.ivpn.services.BaseService;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeViewModel extends AdsViewModel {

    protected MutableLiveData<NetworkResource<ServerListResult>> mServerListResult = new MutableLiveData<>();
    protected MutableLiveData<NetworkResource<GenTrialAccountResult>> mGenTrialAccountResult = new MutableLiveData<>();

    /**
     * Hold the account and subscriber from the last successful trial-account reply and stay null
     * until then. onGenTrialAccountSuccess reads account.
     */
    protected Account account = null;
    protected Subscriber subscriber = null;

    protected MutableLiveData<NetworkResource<GetAccountStatusResult>> mGetAccountStatusResult = new MutableLiveData<>();

    protected MutableLiveData<NetworkResource<GetVpnConfigResult>> mGetVpnConfigResult = new MutableLiveData<>();

    /**
     * Static, so it is shared by every instance. It only counts successful server-list replies for
     * the log line, and because of the post-increment the first success logs 0.
     */
    static int onResponseCount = 0;

    public HomeViewModel(Application application) {
        super(application);
    }

    public void getServerList() {
        // Loading is set before the call is enqueued, so observers see it before the reply
        // arrives. setValue here and in the callbacks needs the main thread, which is where
        // Retrofit delivers enqueue callbacks on Android by default.
        mServerListResult.setValue(NetworkResource.loading(""));
        BaseService.getBaseService().getServerList().enqueue(new Callback<ServerListResult>() {
            @Override
            public void onResponse(Call<ServerListResult> call, Response<ServerListResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getResult() == 1) {
                            // Success needs a non-empty list. A result of 1 with a null or empty
                            // list gives noneData instead.
                            if (response.body().getServers() != null && response.body().getServers().size() > 0) {
                                // The list is stored globally before observers are notified, so
                                // code reacting to success can already read it.
                                OnlineManager.serverListResults = response.body();
                                mServerListResult.setValue(NetworkResource.success(response.body()));
                                Log.i("L_I getServerList", "mServerListResult onResponse " + onResponseCount++);
                            } else {
                                mServerListResult.setValue(NetworkResource.noneData());
                            }
                        } else {
                            mServerListResult.setValue(NetworkResource.error(response.body().getReason()));
                        }
                    } else {
                        mServerListResult.setValue(NetworkResource.error("mServerListResult response.body() null"));
                    }
                } else {
                    int statusCode = response.code();
                    // For a non-2xx reply the error is only the code as text, e.g. 503 becomes
                    // "503".
                    mServerListResult.setValue(NetworkResource.error(String.valueOf(statusCode)));
                }
            }

            @Override
            public void onFailure(Call<ServerListResult> call, Throwable t) {
                mServerListResult.setValue(NetworkResource.error(t.getLocalizedMessage()));
            }
        });
    }

    public void genTrialAccount() {
        Log.i("L_I genTrialAccount", MainApplication.getAndroidId());
        mGenTrialAccountResult.setValue(NetworkResource.loading(""));
        // Requests a trial account keyed by the Android ID and the transaction ID held by
        // MainApplication.
        BaseService.getBaseService().genTrialAccount(MainApplication.getAndroidId(), MainApplication.getTransactionId())
                .enqueue(new Callback<GenTrialAccountResult>() {
                    @Override
                    public void onResponse(Call<GenTrialAccountResult> call, Response<GenTrialAccountResult> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getResult() == 1) {
                                    // A result of 1 without an account is still reported as an
                                    // error.
                                    if (response.body().getAccount() != null) {
                                        account = response.body().getAccount();
                                        subscriber = response.body().getSubscriber();
                                        // Runs before success is published, so the credentials and
                                        // account type are saved by the time observers react.
                                        onGenTrialAccountSuccess();
                                        mGenTrialAccountResult.setValue(NetworkResource.success(response.body()));
                                    } else {
                                        mGenTrialAccountResult.setValue(NetworkResource.error("mGenTrialAccountResult getAccount() == null"));
                                    }
                                } else {
                                    mGenTrialAccountResult.setValue(NetworkResource.error(response.body().getReason()));
                                }
                            } else {
                                mGenTrialAccountResult.setValue(NetworkResource.error("mGenTrialAccountResult response.body() null"));
                            }
                        } else {
                            int statusCode = response.code();
                            mGenTrialAccountResult.setValue(NetworkResource.error(String.valueOf(statusCode)));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenTrialAccountResult> call, Throwable t) {
                        mGenTrialAccountResult.setValue(NetworkResource.error(t.getLocalizedMessage()));
                    }
                });
    }

    public void getAccountStatus() {
        mGetAccountStatusResult.setValue(NetworkResource.loading(""));
        // Checks the stored account using the Android ID, the saved password and the transaction
        // ID.
        BaseService.getBaseService().getAccountStatus(MainApplication.getAndroidId(),
                MainApplication.getPassword(), MainApplication.getTransactionId()).enqueue(new Callback<GetAccountStatusResult>() {
            @Override
            public void onResponse(Call<GetAccountStatusResult> call, Response<GetAccountStatusResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getResult() == 1) {
                            // Status 0 refreshes the profile data, and statuses 1 and 2 clear the
                            // saved password. Any other value changes nothing, and every status is
                            // published as success.
                            switch (response.body().getStatus()) {
                                case 0:
                                    Log.i("L_I onGetASSuccess", "Status: " + response.body().getStatus());
                                    OnlineManager.updateProfileData();
                                    break;
                                case 1:
                                case 2:
                                    MainApplication.savePassword("");
                                    break;
                            }
                            Log.i("L_I getAccountStatus", "AccountType: " + MainApplication.getAccountType());
                            mGetAccountStatusResult.setValue(NetworkResource.success(response.body()));
                        } else {
                            mGetAccountStatusResult.setValue(NetworkResource.error(response.body().getReason()));
                        }
                    } else {
                        mGetAccountStatusResult.setValue(NetworkResource.error("mGetAccountStatusResult response.body() null"));
                    }
                } else {
                    int statusCode = response.code();
                    mGetAccountStatusResult.setValue(NetworkResource.error(String.valueOf(statusCode)));
                }
            }

            @Override
            public void onFailure(Call<GetAccountStatusResult> call, Throwable t) {
                mGetAccountStatusResult.setValue(NetworkResource.error(t.getLocalizedMessage()));
            }
        });
    }

    public void getVpnConfig() {
        // Passes a fixed version name together with the device's Android ID.
        getVpnConfig("1.26", MainApplication.getAndroidId());
    }

    public void getVpnConfig(String versionName, String androidId) {
        // postValue is used throughout and works from any thread. A loading value still pending
        // when the result is posted gets overwritten, so observers may see only the result.
        mGetVpnConfigResult.postValue(NetworkResource.loading(""));
        BaseService.getBaseService().getVpnConfig(versionName, androidId).enqueue(new Callback<GetVpnConfigResult>() {
            @Override
            public void onResponse(Call<GetVpnConfigResult> call, Response<GetVpnConfigResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getResult() == 1) {
                            // The config and server time are stored before any account decision,
                            // so the checks below read the new config.
                            MainApplication.setVpnConfig(response.body().getConfig(), response.body().getServerTime());
                            // A null config or a non-zero trialExpired takes the else branch.
                            if (MainApplication.getVpnConfig() != null &&
                                    MainApplication.getVpnConfig().getTrialExpired() == 0) {
                                // A trial starts only when there is no expiry date and no valid
                                // saved password. The request goes out, the type becomes TRIAL at
                                // once, and expiry is set locally to seven days ahead (a call on
                                // the 1st gives the 8th) without waiting for the reply.
                                if (MainApplication.getVpnConfig().getExpiresDate() == null &&
                                        !BaseActivity.isValidString(MainApplication.getPassword())) {
                                    genTrialAccount();
                                    MainApplication.setAccountType(MainApplication.AccountType.TRIAL);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DAY_OF_YEAR, 7); // 7 ngày
                                    Date date = calendar.getTime();
                                    MainApplication.getVpnConfig().setExpiresDate(date); // Default
                                }
                                // While the trial is open, a FREE account is moved to TRIAL and
                                // other types are kept.
                                if (MainApplication.getAccountType() == MainApplication.AccountType.FREE) {
                                    MainApplication.setAccountType(MainApplication.AccountType.TRIAL);
                                    Timber.i("getVpnConfig1 AccountType: %s", MainApplication.getAccountType());
                                }
                            } else {
                                // When the trial is closed, only TRIAL falls back to FREE and
                                // other types are untouched.
                                if (MainApplication.getAccountType() == MainApplication.AccountType.TRIAL) {
                                    MainApplication.setAccountType(MainApplication.AccountType.FREE);
                                    Timber.i("getVpnConfig2 AccountType: %s", MainApplication.getAccountType());
                                }
                            }
                            // Published after all the account-type changes above, so observers see
                            // the updated type.
                            mGetVpnConfigResult.postValue(NetworkResource.success(response.body()));
                        } else {
                            mGetVpnConfigResult.postValue(NetworkResource.error(response.body().getReason()));
                        }
                    } else {
                        mGetVpnConfigResult.postValue(NetworkResource.error("mGetVpnConfigResult response.body() null"));
                    }
                } else {
                    int statusCode = response.code();
                    mGetVpnConfigResult.postValue(NetworkResource.error(String.valueOf(statusCode)));
                }
            }

            @Override
            public void onFailure(Call<GetVpnConfigResult> call, Throwable t) {
                mGetVpnConfigResult.postValue(NetworkResource.error(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Called only from genTrialAccount's success path, where account is known to be non-null.
     */
    private void onGenTrialAccountSuccess() {
        // The username is stored through saveAndroidId and the password through savePassword.
        MainApplication.saveAndroidId(account.getUsername());
        MainApplication.savePassword(account.getPassword());

        // These OnlineManager calls run after the credentials are saved. reloadStrongswan reports
        // back through a callback that only logs, treating a valid isSuccess string as success.
        OnlineManager.getInstance().genTrialAccountForAllSlaveServers();
        OnlineManager.getInstance().reloadStrongswan((isSuccess, message) -> {
            if (BaseActivity.isValidString(isSuccess)) {
                Log.i("L_I onGenTASuccess", "reloadStrongswan Success");
            } else {
                Log.i("L_I onGenTASuccess", "reloadStrongswan Error " + message);
            }
        });

        if (MainApplication.getAccountType() == MainApplication.AccountType.FREE) {
            MainApplication.setAccountType(MainApplication.AccountType.TRIAL);
            Log.i("L_I sAT", "onGenTrialAccountSuccess AccountType: " + MainApplication.getAccountType());
        }

        // Profile data is refreshed first, then its id is broadcast with the VPN_PROFILES_CHANGED
        // action, which LocalBroadcastManager delivers only inside this app process.
        OnlineManager.updateProfileData();

        Intent intent = new Intent("org.strongswan.android.VPN_PROFILES_CHANGED");
        intent.putExtra("org.strongswan.android.VPN_PROFILES_SINGLE", OnlineManager.getVpnProfile().getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Cached so the dialog and its button handlers are built once per view model; later calls only
     * show it again.
     */
    private RateAppDialog rateAppDialog;

    /**
     * Prompts only while neither RATE_APP nor NO_THANKS is set and more than 259200000 ms have
     * passed since TIME_SHOWN. TIME_SHOWN defaults to 0, so the first call always passes the time
     * check, and a prompt at time T blocks calls until T plus three days.
     */
    protected void rateApp() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean RateApp = preferences.getBoolean("RATE_APP", false);
        long TimeShown = preferences.getLong("TIME_SHOWN", 0);
        boolean NoThanks = preferences.getBoolean("NO_THANKS", false);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A new editor is made on each call, but the button lambdas keep the editor from the call
        // that built the dialog. Each button dismisses the BaseDialog held in the clicked view's
        // tag.
        SharedPreferences.Editor editor = preferences.edit();

        // Ask again at most every 3 days
        if (!NoThanks && !RateApp && currentTime - TimeShown > 259200000L) {
            if (rateAppDialog == null) {
                rateAppDialog = (RateAppDialog) new RateAppDialog(context,
                        context.getResources().getString(R.string.rate_app_title),
                        context.getResources().getString(R.string.rate_app_content)).setButton(R.id.btnOk, v -> {
                    // Opens the app's store listing through ACTION_VIEW, and RATE_APP set to true
                    // then stops every later prompt.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.synerex.ivpn")));

                    editor.putBoolean("RATE_APP", true);
                    editor.putBoolean("NO_THANKS", false);
                    editor.apply();

                    ((BaseDialog) v.getTag()).dismiss();
                }).setButton(R.id.btnClose, v -> {
                    // Close leaves both flags false, so only the time gap limits the next prompt.
                    editor.putBoolean("RATE_APP", false);
                    editor.putBoolean("NO_THANKS", false);
                    editor.apply();
                    ((BaseDialog) v.getTag()).dismiss();
                }).setButton(R.id.btnNoThanks, v -> {
                    // Setting NO_THANKS stops every later prompt.
                    editor.putBoolean("RATE_APP", false);
                    editor.putBoolean("NO_THANKS", true);
                    editor.apply();
                    ((BaseDialog) v.getTag()).dismiss();
                });
            } else if (!rateAppDialog.isShowing()) {
                // An existing dialog is shown again only if it isn't already on screen.
                rateAppDialog.show();
            }

            // Written whenever the checks pass, even if the dialog was already showing, which
            // restarts the three-day gap.
            editor.putLong("TIME_SHOWN", currentTime);
            editor.apply();
        }
    }

    @Override
    protected void removeObservers(LifecycleOwner owner) {
        // Detaches the owner from mServerListResult only; the other LiveData fields keep their
        // observers.
        remove(owner, mServerListResult);
    }

}

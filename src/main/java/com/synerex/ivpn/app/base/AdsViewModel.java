/*
 * Fetches this device's rewarded status from the backend, keyed by its Android ID, and publishes
 * it through one LiveData as loading, success, error or no data. Along the way it updates the
 * shared account type in MainApplication. A granted reward makes it REWARDED. Otherwise it becomes
 * TRIAL or FREE, depending on the stored VPN config. A PRO account is never overridden.
 */
package com.synerex.ivpn.app.base;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.baselib.app.base.BaseViewModel;
import com.tormefen.baselib.data.util.network.NetworkResource;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.model.RewardedInfoResult;
import com.synerex.ivpn.services.BaseService;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsViewModel extends BaseViewModel {
    public MutableLiveData<NetworkResource<RewardedInfoResult>> mRewardInfoResult = new MutableLiveData<>();

    public AdsViewModel(Application application) {
        super(application);
    }

    public void getRewardedInfo() {
        // Loading is published before the request, so observers see it before any result.
        mRewardInfoResult.setValue(NetworkResource.loading(""));
        // Retrofit on Android runs these callbacks on the main thread, which is why setValue, not
        // postValue, is used inside them.
        BaseService.getBaseService().getRewardedInfo(MainApplication.getAndroidId()).enqueue(new Callback<RewardedInfoResult>() {
            @Override
            public void onResponse(Call<RewardedInfoResult> call, Response<RewardedInfoResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if(response.body().getResult() == 1) {
                            if (response.body().getRewarded() != null) {
                                // Stored before success is published, so the activity's observer
                                // finds it when it checks getRewarded.
                                MainApplication.setRewarded(response.body().getRewarded());
                                mRewardInfoResult.setValue(NetworkResource.success(response.body()));
                                if (MainApplication.getAccountType() != MainApplication.AccountType.PRO) {
                                    MainApplication.setAccountType(MainApplication.AccountType.REWARDED);
                                    Log.i("L_I sAT", "getRewardedInfo1 AccountType: " + MainApplication.getAccountType());
                                }
                            } else {
                                // Result 1 without a rewarded object counts as no data, and the
                                // account type is left as it was.
                                mRewardInfoResult.setValue(NetworkResource.noneData());
                            }
                        } else {
                            //get reason
                            if (MainApplication.getAccountType() != MainApplication.AccountType.PRO) {
                                // TRIAL needs all four: a config, trialExpired equal to 0, an
                                // expiry date, and now before that date. For example, trialExpired
                                // 0 with an expiry of tomorrow gives TRIAL, while the same config
                                // expiring yesterday gives FREE.
                                if (MainApplication.getVpnConfig() != null
                                        && MainApplication.getVpnConfig().getTrialExpired() == 0
                                        && MainApplication.getVpnConfig().getExpiresDate() != null
                                        && Calendar.getInstance().getTime().before(MainApplication.getVpnConfig().getExpiresDate())) {
                                    MainApplication.setAccountType(MainApplication.AccountType.TRIAL);
                                    Log.i("L_I sAT", "getRewardedInfo2 AccountType: " + MainApplication.getAccountType());
                                } else {
                                    MainApplication.setAccountType(MainApplication.AccountType.FREE);
                                    Log.i("L_I sAT", "getRewardedInfo3 AccountType: " + MainApplication.getAccountType());
                                }
                            }
                            mRewardInfoResult.setValue(NetworkResource.error(response.body().getReason()));
                        }
                    } else {
                        mRewardInfoResult.setValue(NetworkResource.error("mRewardInfoResult response.body() null"));
                    }
                } else {
                    int errorCode = response.code();
                    // The HTTP status, such as 500, becomes the error message.
                    mRewardInfoResult.setValue(NetworkResource.error(String.valueOf(errorCode)));
                }
            }

            @Override
            public void onFailure(Call<RewardedInfoResult> call, Throwable t) {
                mRewardInfoResult.setValue(NetworkResource.error(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void removeObservers(LifecycleOwner owner) {

    }
}

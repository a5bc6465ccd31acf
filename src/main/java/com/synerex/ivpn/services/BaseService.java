/*
 * Declares the backend's HTTP endpoints as Retrofit calls, each a GET whose annotated parameters
 * become query-string values on a relative path. getBaseService builds an implementation from the
 * shared client in RetrofitClient, so JSON responses are mapped into the result model types by its
 * Gson converter. Each method returns an unexecuted Call, and the caller chooses to run it
 * synchronously or asynchronously.
 */
package com.synerex.ivpn.services;

import com.synerex.ivpn.model.GenTrialAccountResult;
import com.synerex.ivpn.model.GetAccountStatusResult;
import com.synerex.ivpn.model.GetVpnConfigResult;
import com.synerex.ivpn.model.Result;
import com.synerex.ivpn.model.RewardedInfoResult;
import com.synerex.ivpn.model.ServerListResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BaseService {

    @GET("subscribe_vpn_by_googleplay.php?PaymentMethod=2")
    Call<Result> onProductPurchased(@Query("SubcribeId") String subscribeId,
                                    @Query("SubcribeToken") String subscribeToken,
                                    @Query("UserName") String username,
                                    @Query("ApplicationId") String appid,
                                    @Query("ApplicationVersion") String appVersion,
                                    @Query("Duration") int duration);

    /**
     * The parameter named appid is sent under the UserName key.
     */
    @GET("gen_trial_account.php")
    Call<GenTrialAccountResult> genTrialAccount(@Query("UserName") String appid,
                                                @Query("TransactionId") String transactionId);

    @GET("get_list_servers.php")
    Call<ServerListResult> getServerList();

    @GET("get_account_status.php")
    Call<GetAccountStatusResult> getAccountStatus(@Query("Username") String username,
                                                  @Query("Password") String password,
                                                  @Query("TransactionId") String transactionId);

    /**
     * AppId and DeviceType are fixed in the path, and only Version and DeviceName vary per call.
     */
    @GET("get_remote_config.php?AppId=com.synerex.vpn.android&DeviceType=0")
    Call<GetVpnConfigResult> getVpnConfig(@Query("Version") String version,
                                                  @Query("DeviceName") String devicename);

    @GET("get_rewarded_video_info.php")
    Call<RewardedInfoResult> getRewardedInfo(@Query("DeviceName") String devicename);

    @GET("delete_rewarded_video_info.php")
    Call<Result> deleteRewardedInfo(@Query("DeviceName") String devicename);

    /**
     * Retrofit's create returns a new proxy on each call, but every proxy shares the single lazily
     * built Retrofit instance.
     */
    static BaseService getBaseService(){
        return RetrofitClient.getClient().create(BaseService.class);
    }
}

/*
 * Reports a completed subscription purchase to the backend and publishes the outcome through
 * mGetProductPurchasedResult as loading, then success or error. The caller passes an index into
 * the application's subscription id and duration arrays plus the purchase token, and the Retrofit
 * callback turns the HTTP response into a NetworkResource.
 */
package com.synerex.ivpn.app.ui.setting.premium;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.tormefen.baselib.app.base.BaseViewModel;
import com.tormefen.baselib.data.util.network.NetworkResource;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.model.Result;
import com.synerex.ivpn.services.BaseService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumPlanModel extends BaseViewModel {

    BillingProcessor billingProcessor;
    String[] subscriptionsIds = MainApplication.getInstance().subscriptionsIds;
    /**
     * Taken from the first subscription id when the model is built, so an empty subscriptionsIds
     * array makes construction throw ArrayIndexOutOfBoundsException.
     */
    String currentSubscriptionId = subscriptionsIds[0];

    protected MutableLiveData<NetworkResource<Result>> mGetProductPurchasedResult = new MutableLiveData<>();

    public PremiumPlanModel(@NonNull Application application) {
        super(application);
    }


    /**
     * productIndex must be a valid index into both subscriptionsIds and subscriptionsDurations,
     * since it is read from each array separately.
     */
    public void onProductPurchased(int productIndex, String purchaseToken) {
        // Loading is set synchronously before the request, so observers see it first; setValue
        // requires the main thread, so this method must be called from there.
        mGetProductPurchasedResult.setValue(NetworkResource.loading(""));
        MainApplication.logs.setValue(MainApplication.logs.getValue() + "\nPremiumPlanModel SubscriptionsId: " + MainApplication.getInstance().subscriptionsIds[productIndex] + "\nToken: " + purchaseToken);
        BaseService.getBaseService().onProductPurchased(MainApplication.getInstance().subscriptionsIds[productIndex], purchaseToken,
                MainApplication.getAndroidId(), "com.synerex.ivpn", "1.26", MainApplication.getInstance().subscriptionsDurations[productIndex]).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // Success needs a 2xx response, a non-null body and a result of 1; any other
                // result is reported with the body's reason.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getResult() == 1)
                            mGetProductPurchasedResult.setValue(NetworkResource.success(response.body()));
                        else mGetProductPurchasedResult.setValue(NetworkResource.error(response.body().getReason()));
                    } else
                        mGetProductPurchasedResult.setValue(NetworkResource.error("mGetProductPurchasedResult response.body() null"));
                } else {
                    // A non-2xx status is passed on as its number only; for example, a 500
                    // response becomes the error message "500".
                    int code = response.code();
                    mGetProductPurchasedResult.setValue(NetworkResource.error(String.valueOf(code)));
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Network and conversion failures arrive here and report the throwable's localized
                // message.
                mGetProductPurchasedResult.setValue(NetworkResource.error(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void removeObservers(@NonNull LifecycleOwner owner) {

    }
}

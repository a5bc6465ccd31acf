/*
 * Shows three subscription plans, lets the user pick one and buy it through the in-app billing
 * library, and switches the account to pro once the purchase result comes back positive. Plan
 * prices come from the app's VPN config. They are multiplied by an exchange rate cached in shared
 * preferences, which is fetched in the background when the device currency is not USD and the
 * cached rate is still 1, and they are formatted in the device locale's currency. Static fields
 * hold the locale, currency code, rate and chosen plan index, so they outlive one activity
 * instance. A purchase goes from the start button to subscribe, then onProductPurchased passes the
 * token to the view model, and the observer in initLiveData completes the upgrade when the posted
 * result is 1. A progress bar covers loading and buying, and a five-second timer hides it if
 * nothing else does.
 */
package com.synerex.ivpn.app.ui.setting.premium;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.tormefen.baselib.app.base.BaseActivity;
import com.tormefen.baselib.app.constant.Constants;
import com.tormefen.baselib.data.util.network.NetStatus;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.base.dialog.NoImageAlertDialog;
import com.synerex.ivpn.app.ui.setting.about_us.privacy_policy.PolicyActivity;
import com.synerex.ivpn.app.ui.setting.about_us.term_condition.TermActivity;
import com.synerex.ivpn.databinding.ActivityPremiumPlanBinding;
import com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding;
import com.synerex.ivpn.model.Result;
import com.synerex.ivpn.services.BaseService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own billing handler, so the BillingProcessor created in initUI reports purchases,
 * errors and initialization back to the callbacks below.
 */
public class PremiumPlanActivity extends BaseActivity<ActivityPremiumPlanBinding, PremiumPlanModel> implements BillingProcessor.IBillingHandler {

    /**
     * True from the moment a subscription is started until the upgrade succeeds or a timeout
     * clears it; it stops setPlans from hiding the progress bar during a purchase.
     */
    private boolean isBuying = false;
    /**
     * Index 0, 1 or 2 of the plan the user picked, standing for 3, 6 and 12 months. It is static,
     * so a reopened screen highlights the same plan, and it indexes the subscription id arrays
     * after a purchase.
     */
    private static int SELECTED_PRICE;
    /**
     * Exchange rate applied to every config price. A value of exactly 1.0 together with a non-USD
     * currency is what triggers a fresh rate download.
     */
    private static double CONVERT_TO = 1.0;
    /**
     * ISO currency code of the device locale, used as the key into the downloaded rates.
     */
    private static String CURRENCY_CODE;
    /**
     * Endpoint whose JSON holds a "rates" object keyed by currency code, read by ConvertCurrentcy.
     */
    private static String CURRENTCY_LIST = "https://api.exchangerate-api.com/v4/latest/USD";
    /**
     * Locale used by setPlans to format every price in the device currency.
     */
    private static Locale LOCALE;

    @Override
    protected Class<PremiumPlanModel> getViewModelClass() {
        return PremiumPlanModel.class;
    }

    @Override
    protected void initLiveData() {
        // Handles the result of reporting a purchase; updateNetworkResource runs for every state,
        // and only a SUCCESS state is inspected further.
        viewModel.mGetProductPurchasedResult.observe(this, newResult -> {
            updateNetworkResource(newResult);
            if (newResult.status == NetStatus.SUCCESS) {
                // A result of 1 means the purchase was accepted and the upgrade goes ahead; any
                // other value shows the returned reason in a dialog, and the account type is left
                // unchanged.
                if (newResult.data.getResult() == 1) {
                    onSendPurchaseInfoSuccess();
                } else {
                    new NoImageAlertDialog(this, "mGetProductPurchasedResult", newResult.data.getReason());
                }
            }
        });
    }

    /**
     * Completes an accepted purchase: it marks the account pro, asks the backend to delete
     * rewarded-ad data for this device id, stops the rewarded video ad, clears the buying state
     * and shows a thank-you dialog whose close button finishes the screen.
     */
    private void onSendPurchaseInfoSuccess() {
        Log.i(tag, "onSendPurchaseInfoSuccess");
        MainApplication.setAccountType(MainApplication.AccountType.PRO);
        Log.i("L_I sAT", "onSendPurchaseInfoSuccess AccountType: " + MainApplication.getAccountType());

        // Fire-and-forget request; neither its response nor its failure changes what the user
        // sees.
        BaseService.getBaseService().deleteRewardedInfo(MainApplication.getAndroidId()).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Log.i("Billing-Google", "deleteRewardedInfo: " + response.body());
                if (response.body() != null) {
                    response.body().getResult();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
            }
        });
        OnlineManager.getInstance().onStopRewardedVideoAd();


        // Resetting isBuying here lets later setPlans or timer runs manage the progress bar
        // normally again.
        databinding.progressBar.setVisibility(View.GONE);
        isBuying = false;
        new NoImageAlertDialog(this, getString(R.string.pro_version), getString(R.string.thank_you_for)).setButton(R.id.btnClose, v -> {
            finish();
        });
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The billing processor is stored on the view model so onDestroy can release it; this
        // activity is passed as the IBillingHandler.
        viewModel.billingProcessor = new BillingProcessor(this, null, this);
        viewModel.billingProcessor.initialize();

        // LOCALE and CURRENCY_CODE must be set before initPlans and setPlans run, because both
        // read them.
        LOCALE = getResources().getConfiguration().locale;
        // Currency.getInstance throws IllegalArgumentException when the locale has no country or
        // its country has no supported currency.
        CURRENCY_CODE = Currency.getInstance(LOCALE).getCurrencyCode();
        // The discount views of all three plans start hidden; setPlans shows them again only once
        // prices are known.
        databinding.price1.discountDash.setVisibility(View.GONE);
        databinding.price1.valueDiscount.setVisibility(View.GONE);
        databinding.price1.discount.setVisibility(View.GONE);
        databinding.price2.discountDash.setVisibility(View.GONE);
        databinding.price2.valueDiscount.setVisibility(View.GONE);
        databinding.price2.discount.setVisibility(View.GONE);
        databinding.price3.discountDash.setVisibility(View.GONE);
        databinding.price3.valueDiscount.setVisibility(View.GONE);
        databinding.price3.discount.setVisibility(View.GONE);

        // Stays visible until setPlans finishes with valid prices or the five-second timer in
        // updateUI fires.
        databinding.progressBar.setVisibility(View.VISIBLE);

        databinding.termOfService.setPaintFlags(databinding.termOfService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        databinding.termOfService.setOnTouchListener(Constants.fadeTextAnimation);

        databinding.privacyPolicy.setPaintFlags(databinding.privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        databinding.privacyPolicy.setOnTouchListener(Constants.fadeTextAnimation);
    }

    @Override
    protected void proccessIntent(Intent intent) {
        // Picks the colour and icon set before setColor and setUuDai read
        // PremiumPlanActivityStyle; a missing THEME extra falls back to 0, but a null extras
        // bundle throws.
        PremiumPlanActivityStyle.setTheme(intent.getExtras().getInt("THEME", 0));

        // The cached rate must be loaded before initPlans, because initPlans decides from it
        // whether a download is needed.
        loadConvertTo();
        initPlans();
        setUuDai();
        setColor();
    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        notchBottomMargin(databinding.footer);

        databinding.title.title.setText(R.string.premium_plan);

        // Safety net: after five seconds the spinner is hidden and isBuying cleared, even if
        // prices or a purchase are still pending. For example, a rate download that takes eight
        // seconds leaves the spinner already gone when prices appear.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            if (databinding.progressBar.getVisibility() == View.VISIBLE) {
                databinding.progressBar.setVisibility(View.GONE);
                isBuying = false;
            }
        }), 5000);
    }

    /**
     * Applies the resources chosen by PremiumPlanActivityStyle to the backgrounds, title bar,
     * service rows, buttons and link texts.
     */
    private void setColor() {
        databinding.background.setBackgroundResource(PremiumPlanActivityStyle.background);
        databinding.titleBackground.setBackgroundResource(PremiumPlanActivityStyle.title_background);

        databinding.title.background.setBackgroundResource(PremiumPlanActivityStyle.title_background);
        databinding.title.btnBack.setColorFilter(ContextCompat.getColor(this, PremiumPlanActivityStyle.back_button_tint));
        databinding.title.title.setTextColor(getResources().getColor(PremiumPlanActivityStyle.title_text));

        databinding.servicesBackground.setBackgroundResource(PremiumPlanActivityStyle.services_background);

        databinding.firstServices.text1.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));
        databinding.firstServices.text2.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));

        databinding.secondServices.text1.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));
        databinding.secondServices.text2.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));

        databinding.thirdServices.text1.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));
        databinding.thirdServices.text2.setTextColor(getResources().getColor(PremiumPlanActivityStyle.service_text));

        databinding.rowDevider.setBackgroundResource(PremiumPlanActivityStyle.row_devider);

        databinding.btnStartNow.setBackgroundResource(PremiumPlanActivityStyle.oval_button);
        databinding.btnRestoreSubscription.setBackgroundResource(PremiumPlanActivityStyle.oval_button);
        databinding.midTitle2.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_title));
        databinding.midTitle3.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_title));
        databinding.midSubTitle1.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_sub_title));
        databinding.midContent1.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_content));

        databinding.termOfService.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_title));
        databinding.privacyPolicy.setTextColor(getResources().getColor(PremiumPlanActivityStyle.mid_title));
    }

    /**
     * Fills the six feature cells, laid out as three rows of two, with a themed icon and a fixed
     * text resource.
     */
    private void setUuDai() {
        databinding.firstServices.icon1.setImageResource(PremiumPlanActivityStyle.ic_ico_unlimit);
        databinding.firstServices.text1.setText(R.string.unlimited_bandwidth);

        databinding.firstServices.icon2.setImageResource(PremiumPlanActivityStyle.ic_ico_speed);
        databinding.firstServices.text2.setText(R.string.faster_speed);

        databinding.secondServices.icon1.setImageResource(PremiumPlanActivityStyle.ic_ico_safe);
        databinding.secondServices.text1.setText(R.string.ultra_security_privacy);

        databinding.secondServices.icon2.setImageResource(PremiumPlanActivityStyle.ic_ico_no_ad);
        databinding.secondServices.text2.setText(R.string.no_ads);

        databinding.thirdServices.icon1.setImageResource(PremiumPlanActivityStyle.ic_ico_no_log);
        databinding.thirdServices.text1.setText(R.string.fully_anonymous);

        databinding.thirdServices.icon2.setImageResource(PremiumPlanActivityStyle.ic_ico_worldwide);
        databinding.thirdServices.text2.setText(R.string.worldwide_servers);
    }

    /**
     * Prepares the three plan cards, starts pricing, either now or after the rate download, and
     * highlights the plan held in SELECTED_PRICE.
     */
    private void initPlans() {
        // Strike-through marks the full-price value shown next to a discounted price.
        databinding.price1.valueDiscount.setPaintFlags(databinding.price1.valueDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        databinding.price2.valueDiscount.setPaintFlags(databinding.price2.valueDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        databinding.price3.valueDiscount.setPaintFlags(databinding.price3.valueDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        databinding.price1.time.setText("3 Months");
        databinding.price2.time.setText("6 Months");
        databinding.price3.time.setText("12 Months");

        // Same test that ConvertCurrentcy repeats. If a rate other than 1 was already cached, or
        // the currency is USD, prices are drawn at once without network access.
        if (Double.compare(CONVERT_TO, 1.0) == 0 && !CURRENCY_CODE.equalsIgnoreCase("USD")) {
            new ConvertCurrentcy().execute();
        } else {
            setPlans();
        }

        // Restores only the highlight. Values other than 1 or 2, including the initial 0,
        // highlight the 3-month plan.
        switch (SELECTED_PRICE) {
            case 1:
                selectPrice(databinding.price2, true);
                selectPrice(databinding.price1, false);
                selectPrice(databinding.price3, false);
                break;
            case 2:
                selectPrice(databinding.price3, true);
                selectPrice(databinding.price1, false);
                selectPrice(databinding.price2, false);
                break;
            default:
                selectPrice(databinding.price1, true);
                selectPrice(databinding.price2, false);
                selectPrice(databinding.price3, false);
                break;
        }
    }

    /**
     * Writes every price text from the config. Any missing price, a parse failure or a formatting
     * error turns all three price lines into "---".
     */
    private void setPlans() {
        try {
            if (MainApplication.getVpnConfig() != null && isValidString(MainApplication.getVpnConfig().get_3MonthsPrice()) && isValidString(MainApplication.getVpnConfig().get_6MonthsPrice()) && isValidString(MainApplication.getVpnConfig().get_12MonthsPrice())) {
                NumberFormat format = NumberFormat.getCurrencyInstance(LOCALE);
                // Config prices are strings in the source currency; multiplying by CONVERT_TO
                // converts them before formatting. For example, "10" at rate 0.9 gives 9.0, shown
                // as the locale's currency string.
                double value3 = CONVERT_TO * Double.parseDouble(MainApplication.getVpnConfig().get_3MonthsPrice());
                String value = format.format(value3);
                double discount = MainApplication.getVpnConfig().getDiscountPercent();
                // A discount of 0 shows only the plain 3-month price. Otherwise the struck-out
                // original and the reduced price appear, e.g. value3 10 with discount 20 gives
                // valueSale 8.
                if (discount == 0) {
                    databinding.price1.price.setText(String.format("Billed %s/every 3 months", value));
                    databinding.price1.discount.setVisibility(View.GONE);
                    databinding.price1.discountDash.setVisibility(View.GONE);
                    databinding.price1.valueDiscount.setVisibility(View.GONE);
                } else {
                    databinding.price1.discount.setVisibility(View.VISIBLE);
                    databinding.price1.discountDash.setVisibility(View.VISIBLE);
                    databinding.price1.valueDiscount.setVisibility(View.VISIBLE);
                    databinding.price1.valueDiscount.setText(String.format("%s", value));

                    final double valueSale = value3 - ((value3 * discount) / 100);
                    String value2 = format.format(valueSale);
                    databinding.price1.price.setText(String.format("Billed %s/every 3 months", value2));
                    // A precision of zero rounds the percentage to a whole number, e.g. 20.0
                    // becomes "-20%".
                    databinding.price1.discount.setText(String.format("-%.00f%%", discount));
                }

                // Savings of the longer plans are measured against repeated 3-month billing
                double value6 = CONVERT_TO * Double.parseDouble(MainApplication.getVpnConfig().get_6MonthsPrice());
                if (discount > 0) {
                    // The same percentage discount applies to the 6-month plan, e.g. a price of 18
                    // with discount 20 becomes 14.4.
                    value6 = value6 * ((100 - discount) / 100);
                }
                // The struck-out reference is two undiscounted 3-month periods. With value3 10 and
                // value6 14.4, full6 is 20 and discount2 is (20 - 14.4) / 20 * 100 = 28, shown as
                // "-28%".
                double full6 = value3 * 2;
                double discount2 = (full6 - value6) / full6 * 100;
                databinding.price2.discount.setVisibility(View.VISIBLE);
                databinding.price2.discountDash.setVisibility(View.VISIBLE);
                databinding.price2.valueDiscount.setVisibility(View.VISIBLE);
                value = format.format(full6);
                databinding.price2.valueDiscount.setText(String.format("%s", value));

                String value2 = format.format(value6);
                databinding.price2.price.setText(String.format("Billed %s/every 6 months", value2));
                databinding.price2.discount.setText(String.format("-%.00f%%", discount2));

                double value12 = CONVERT_TO * Double.parseDouble(MainApplication.getVpnConfig().get_12MonthsPrice());
                if (discount > 0) {
                    value12 = value12 * ((100 - discount) / 100);
                }
                // Four 3-month periods form the 12-month reference. With value3 10 and a
                // discounted value12 of 24, full12 is 40 and discount3 is 40.
                double full12 = value3 * 4;
                double discount3 = (full12 - value12) / full12 * 100;
                databinding.price3.discount.setVisibility(View.VISIBLE);
                databinding.price3.discountDash.setVisibility(View.VISIBLE);
                databinding.price3.valueDiscount.setVisibility(View.VISIBLE);
                value = format.format(full12);
                databinding.price3.valueDiscount.setText(String.format("%s", value));
                value2 = format.format(value12);
                databinding.price3.price.setText(String.format("Billed %s/every 12 months", value2));
                databinding.price3.discount.setText(String.format("-%.00f%%", discount3));
                // The spinner is hidden only when no purchase is running, so a price refresh
                // during a purchase keeps it visible.
                if (databinding.progressBar.getVisibility() == View.VISIBLE && !isBuying) {
                    databinding.progressBar.setVisibility(View.GONE);
                }
            } else {
                databinding.price1.price.setText("---");
                databinding.price2.price.setText("---");
                databinding.price3.price.setText("---");
            }

        } catch (Exception ex) {
            // Any exception, such as a non-numeric price string, falls through to the same "---"
            // placeholders as a missing config.
            ex.printStackTrace();
            databinding.price1.price.setText("---");
            databinding.price2.price.setText("---");
            databinding.price3.price.setText("---");
        }
    }

    /**
     * Styles one plan card as selected or normal. Callers pass all three cards, one with true and
     * two with false, so exactly one appears highlighted.
     */
    private void selectPrice(LayoutPremiumPlanPricesBinding view, boolean selected) {
        final int small = (int) getResources().getDimension(R.dimen.space_small);
        final int normal = (int) getResources().getDimension(R.dimen.space_normal);
        if (selected) {

            view.background.setBackgroundResource(PremiumPlanActivityStyle.price_background_selected);
            view.time.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_selected));
            view.discountDash.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_selected));
            view.valueDiscount.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_selected));
            view.price.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_content_selected));
            view.discount.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_discount_selected));
            // Resetting the padding after setBackgroundResource keeps both states the same size,
            // since a new background drawable can replace the padding.
            view.background.setPadding(normal, small, normal, small);
            view.discount.setShadowLayer(view.discount.getShadowRadius(), view.discount.getShadowDx(), view.discount.getShadowDy(),
                    getResources().getColor(PremiumPlanActivityStyle.price_discount_shadow_selected));
        } else {
            view.background.setBackgroundResource(PremiumPlanActivityStyle.price_background_normal);
            view.background.setPadding(normal, small, normal, small);
            view.time.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_normal));
            view.discountDash.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_normal));
            view.valueDiscount.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_title_normal));
            view.price.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_content_normal));
            view.discount.setTextColor(getResources().getColor(PremiumPlanActivityStyle.price_discount_normal));
            view.discount.setShadowLayer(view.discount.getShadowRadius(), view.discount.getShadowDx(), view.discount.getShadowDy(),
                    getResources().getColor(PremiumPlanActivityStyle.price_discount_shadow_normal));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Guards against rapid repeated taps before any action is dispatched.
        preventMultipleClicks(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.price_1:
                selectPrice(databinding.price1, true);
                selectPrice(databinding.price2, false);
                selectPrice(databinding.price3, false);
                // The static index and the view model's subscription id are updated together, so
                // the id that is bought matches the highlighted card.
                SELECTED_PRICE = 0;
                viewModel.currentSubscriptionId = viewModel.subscriptionsIds[0];
                break;
            case R.id.price_2:
                selectPrice(databinding.price2, true);
                selectPrice(databinding.price1, false);
                selectPrice(databinding.price3, false);
                SELECTED_PRICE = 1;
                viewModel.currentSubscriptionId = viewModel.subscriptionsIds[1];
                break;
            case R.id.price_3:
                selectPrice(databinding.price3, true);
                selectPrice(databinding.price1, false);
                selectPrice(databinding.price2, false);
                SELECTED_PRICE = 2;
                viewModel.currentSubscriptionId = viewModel.subscriptionsIds[2];
                break;
            // Starts the billing flow for the current subscription id; isBuying keeps setPlans
            // from hiding the spinner until the purchase callbacks or the timeout clear it.
            case R.id.btn_start_now:
                databinding.progressBar.setVisibility(View.VISIBLE);
                isBuying = true;
                Log.i(tag, "currentSubscriptionId " + viewModel.currentSubscriptionId);
                viewModel.billingProcessor.subscribe(this, viewModel.currentSubscriptionId);
                break;
            case R.id.btn_restore_subscription:
                // Only pro accounts are sent to the app's store page; other users get a dialog
                // saying they have not bought anything.
                if (MainApplication.getAccountType() == MainApplication.AccountType.PRO) {
                    final String appPackageName = getPackageName();
                    try {
                        // Tries the store app's scheme first; ActivityNotFoundException means no
                        // app handles it, so the web page is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    new NoImageAlertDialog(this, getString(R.string.oops), getString(R.string.you_have_not_bought), getString(R.string.ok));
                }
                break;
            case R.id.term_of_service:
                startActivity(new Intent(this, TermActivity.class));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
        }
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Log.i(tag, "ProductId = " + productId + " detail = " + purchaseInfo.responseData);
        Log.i(tag, "OrderId = " + purchaseInfo.purchaseData.orderId);
        Log.i(tag, "PurchaseToken = " + purchaseInfo.purchaseData.purchaseToken);
        MainApplication.logs.postValue(MainApplication.logs.getValue() + "\nPremiumPlanActivity TransactionId: " + purchaseInfo.purchaseData.orderId);

        MainApplication.setTransactionId(purchaseInfo.purchaseData.orderId);

        Log.i(tag, "onProductPurchased " + MainApplication.getInstance().subscriptionsIds[SELECTED_PRICE]);
        // SELECTED_PRICE is the index chosen in onClick, so it must still match the card the user
        // bought when this callback arrives.
        viewModel.onProductPurchased(SELECTED_PRICE, purchaseInfo.purchaseData.purchaseToken);

        // Same five-second fallback as updateUI, so the spinner does not stay up if the purchase
        // report never returns.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            if (databinding.progressBar.getVisibility() == View.VISIBLE) {
                databinding.progressBar.setVisibility(View.GONE);
                isBuying = false;
            }
        }), 5000);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.i(tag, "onPurchaseHistoryRestored");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // A billing error with a null Throwable is ignored, with no log and no message to the
        // user.
        if (error != null) {
            Log.e(tag, "errorCode = " + errorCode + " | message = " + error.getLocalizedMessage());
            showError(error.getLocalizedMessage());
        }
    }

    @Override
    public void onBillingInitialized() {
        Log.i(tag, "onBillingInitialized");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(tag, "requestCode =" + requestCode + " resultCode " + resultCode);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing processor before the base class tears down the activity.
        if (viewModel.billingProcessor != null) {
            viewModel.billingProcessor.release();
        }
        super.onDestroy();
    }

    private void loadConvertTo() {
        // Reads the rate saved by setConvertTo, defaulting to "1". A string that is not a number
        // makes Double.valueOf throw.
        CONVERT_TO = Double.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("CONVERT_TO", "1"));
    }

    /**
     * Updates the static rate and saves it as a string, so later screens load it in loadConvertTo
     * and skip the download.
     */
    private void setConvertTo(Double rate) {
        CONVERT_TO = rate;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("CONVERT_TO", String.valueOf(CONVERT_TO));
        editor.apply();
    }

    /**
     * Downloads the exchange rate off the UI thread and then redraws prices on it.
     */
    private class ConvertCurrentcy extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Repeats the check from initPlans; if a rate was stored meanwhile, no request is made
            // and onPostExecute simply redraws with it.
            if (Double.compare(CONVERT_TO, 1.0) == 0 && !CURRENCY_CODE.equalsIgnoreCase("USD")) {
                try {
                    URL url = new URL(CURRENTCY_LIST);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    InputStream in = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String line = "";
                    String s = "";

                    // Reads the whole response body into one string before parsing it as JSON.
                    while (line != null) {
                        line = reader.readLine();
                        s += line;
                    }
                    reader.close();
                    urlConnection.disconnect();
                    final JSONObject object = new JSONObject(s);
                    // Looks up the device currency in the rates object. A missing key throws
                    // JSONException, which leaves CONVERT_TO at 1.0, so setPlans multiplies by 1.
                    double value = object.getJSONObject("rates").getDouble(CURRENCY_CODE);
                    setConvertTo(value);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread whether or not the download succeeded, so prices are always drawn
         * once the task ends.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            setPlans();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_premium_plan;
    }

    /**
     * Returning null means the activity uses no toolbar; the title comes from the title binding
     * set in updateUI.
     */
    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}

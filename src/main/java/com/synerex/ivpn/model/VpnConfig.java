/*
 * Gson-mapped app configuration holding ad settings, promo and price strings, theme, update link,
 * and trial timing sent by the server. Most members are plain accessors; two do real work.
 * getMessage turns the raw "message" JSON text into a VpnConfigMessage on its first call and keeps
 * the result in a cache field, which setMessage can also fill directly. getTrialExpiredString
 * compares the server's ExpiresDate with its ServerTime, not the device clock, and builds a
 * countdown that starts with the your_trial_will_expire string resource and ends with an upgrade
 * prompt.
 */
package com.synerex.ivpn.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synerex.ivpn.R;

import java.io.Serializable;
import java.util.Date;

public class VpnConfig implements Serializable {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("fbPageUrl")
    @Expose
    private String fbPageUrl;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("theme")
    @Expose
    private int theme;
    /**
     * Holds JSON text as a string; inside this class it is read only by getMessage, which parses
     * it.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ads")
    @Expose
    private int ads;
    @SerializedName("ads_ids")
    @Expose
    private String adsIds;
    @SerializedName("ads_order")
    @Expose
    private String adsOrder;
    @SerializedName("rewarded_video_ad")
    @Expose
    private int rewardedVideoAd;
    @SerializedName("ads_rewarded_ids")
    @Expose
    private String adsRewardedIds;
    @SerializedName("ads_rewarded_order")
    @Expose
    private String adsRewardedOrder;
    @SerializedName("ads_interstitial_ids")
    @Expose
    private String adsInterstitialIds;
    @SerializedName("ads_interstitial_order")
    @Expose
    private String adsInterstitialOrder;
    @SerializedName("ads_delay")
    @Expose
    private int adsDelay;
    @SerializedName("enable_promo")
    @Expose
    private int enablePromo;
    /**
     * Read as a double, so fractional percentages such as 12.5 are kept.
     */
    @SerializedName("discount_percent")
    @Expose
    private double discountPercent;
    @SerializedName("promo_text")
    @Expose
    private String promoText;
    @SerializedName("UpdateUrl")
    @Expose
    private String updateUrl;

    /**
     * ExpiresDate and ServerTime both come from the server, so getTrialExpiredString measures the
     * time left on the server's clock and is unaffected by device clock skew.
     */
    @SerializedName("ExpiresDate")
    @Expose
    private Date expiresDate;
    @SerializedName("totalDayTrial")
    @Expose
    private int totalDayTrial;
    /**
     * The value 1 makes getTrialExpiredString return an empty string; any other value lets the
     * countdown run.
     */
    @SerializedName("TrialExpired")
    @Expose
    private int trialExpired;
    @SerializedName("ServerTime")
    @Expose
    private Date serverTime;
    /**
     * These JSON keys start with a digit, which a Java identifier cannot, hence the underscore
     * prefix; the prices stay strings as sent.
     */
    @SerializedName("3_months_price")
    @Expose
    private String _3MonthsPrice;
    @SerializedName("12_months_price")
    @Expose
    private String _12MonthsPrice;
    @SerializedName("6_months_price")
    @Expose
    private String _6MonthsPrice;
    @SerializedName("ads_interval")
    @Expose
    private int adsInterval;
    @SerializedName("ads_duration")
    @Expose
    private int adsDuration;
    @SerializedName("showAllLocations")
    @Expose
    private int showAllLocations;
    @SerializedName("askForRating")
    @Expose
    private int askForRating;
    @SerializedName("ads_interstitial_interval")
    @Expose
    private int adsInterstitialInterval;
    private VpnConfigMessage vpnConfigMessage;

    public String get_12MonthsPrice() {
        return _12MonthsPrice;
    }

    public void set_12MonthsPrice(String _12MonthsPrice) {
        this._12MonthsPrice = _12MonthsPrice;
    }

    public String get_3MonthsPrice() {
        return _3MonthsPrice;
    }

    public void set_3MonthsPrice(String _3MonthsPrice) {
        this._3MonthsPrice = _3MonthsPrice;
    }

    public String get_6MonthsPrice() {
        return _6MonthsPrice;
    }

    public void set_6MonthsPrice(String _6MonthsPrice) {
        this._6MonthsPrice = _6MonthsPrice;
    }

    public int getAds() {
        return ads;
    }

    public void setAds(int ads) {
        this.ads = ads;
    }

    public int getAdsDelay() {
        return adsDelay;
    }

    public void setAdsDelay(int adsDelay) {
        this.adsDelay = adsDelay;
    }

    public int getAdsDuration() {
        return adsDuration;
    }

    public void setAdsDuration(int adsDuration) {
        this.adsDuration = adsDuration;
    }

    public String getAdsIds() {
        return adsIds;
    }

    public void setAdsIds(String adsIds) {
        this.adsIds = adsIds;
    }

    public String getAdsInterstitialIds() {
        return adsInterstitialIds;
    }

    public void setAdsInterstitialIds(String adsInterstitialIds) {
        this.adsInterstitialIds = adsInterstitialIds;
    }

    public int getAdsInterstitialInterval() {
        return adsInterstitialInterval;
    }

    public void setAdsInterstitialInterval(int adsInterstitialInterval) {
        this.adsInterstitialInterval = adsInterstitialInterval;
    }

    public String getAdsInterstitialOrder() {
        return adsInterstitialOrder;
    }

    public void setAdsInterstitialOrder(String adsInterstitialOrder) {
        this.adsInterstitialOrder = adsInterstitialOrder;
    }

    public int getAdsInterval() {
        return adsInterval;
    }

    public void setAdsInterval(int adsInterval) {
        this.adsInterval = adsInterval;
    }

    public String getAdsOrder() {
        return adsOrder;
    }

    public void setAdsOrder(String adsOrder) {
        this.adsOrder = adsOrder;
    }

    public String getAdsRewardedIds() {
        return adsRewardedIds;
    }

    public void setAdsRewardedIds(String adsRewardedIds) {
        this.adsRewardedIds = adsRewardedIds;
    }

    public String getAdsRewardedOrder() {
        return adsRewardedOrder;
    }

    public void setAdsRewardedOrder(String adsRewardedOrder) {
        this.adsRewardedOrder = adsRewardedOrder;
    }

    public int getAskForRating() {
        return askForRating;
    }

    public void setAskForRating(int askForRating) {
        this.askForRating = askForRating;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int getEnablePromo() {
        return enablePromo;
    }

    public void setEnablePromo(int enablePromo) {
        this.enablePromo = enablePromo;
    }

    public String getFbPageUrl() {
        return fbPageUrl;
    }

    public void setFbPageUrl(String fbPageUrl) {
        this.fbPageUrl = fbPageUrl;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Parses only on the first call; later calls return the cached object, so changes to message
     * after that are not seen. If message is null, Gson returns null, the cache stays empty and
     * every call tries again; malformed text throws JsonSyntaxException.
     */
    public VpnConfigMessage getMessage() {
        if(vpnConfigMessage == null){
            Gson gson = new Gson();
            vpnConfigMessage = gson.fromJson(message, VpnConfigMessage.class);
            return vpnConfigMessage;
        }else {
            return vpnConfigMessage;
        }

    }

    /**
     * Takes an already parsed object, not JSON text, and replaces the cache, so getMessage returns
     * it without touching the message string.
     */
    public void setMessage(VpnConfigMessage vpnConfigMessage) {
        this.vpnConfigMessage = vpnConfigMessage;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public int getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public void setRewardedVideoAd(int rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    public int getShowAllLocations() {
        return showAllLocations;
    }

    public void setShowAllLocations(int showAllLocations) {
        this.showAllLocations = showAllLocations;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getTotalDayTrial() {
        return totalDayTrial;
    }

    public void setTotalDayTrial(int totalDayTrial) {
        this.totalDayTrial = totalDayTrial;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Date getServerTime() {
        return serverTime;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    public Date getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(Date expiresDate) {
        this.expiresDate = expiresDate;
    }

    public int getTrialExpired() {
        return trialExpired;
    }

    public void setTrialExpired(int trialExpired) {
        this.trialExpired = trialExpired;
    }

    /**
     * Returns "" unless both dates are set and trialExpired is not 1. The gap is cut to whole
     * seconds and shown in the largest unit that fits: under a minute as seconds, under an hour as
     * truncated minutes, under a day as hours and minutes, and under 365 days as days, hours and
     * minutes.
     */
    public String getTrialExpiredString(Context context){
        String result = "";

        // The prefix is read from resources on every call, even when the result ends up empty.
        String yourTrialString = context.getString(R.string.your_trial_will_expire);
        if(serverTime != null && expiresDate != null && trialExpired != 1){
            long serverTimeTick = serverTime.getTime();
            long expiredTick = expiresDate.getTime();
            long diff = (expiredTick - serverTimeTick)/1000;
            if (diff < 60) {
                result += yourTrialString;
                // String.format uses the default locale, so the digits follow the device's number
                // format.
                result += String.format(" %d seconds.\n", diff);
            } else if (diff < 60 * 60) {
                result += yourTrialString;
                result += String.format(" %d minutes.\n", diff/60);
            } else if (diff < 60 * 60 * 24) {
                long hours = diff/(60 * 60);
                long minutes = (diff%(60 * 60))/60;
                result += yourTrialString;
                result += String.format("\n%d hours and %d minutes.\n", hours, minutes);
            } else if (diff < 60 * 60 * 24 * 365) {
                // For 90061 seconds: 90061 / 86400 = 1 day, the remainder 3661 / 3600 = 1 hour,
                // and the remainder 61 / 60 = 1 minute, giving "1 days, 1 hours and 1 minutes."
                long days = diff/(60 * 60 * 24);
                long hours = (diff%(60 * 60 * 24))/(60 * 60);
                long minutes = ((diff%(60 * 60 * 24))%(60 * 60))/60;
                result += yourTrialString;
                result += String.format("\n%d days, %d hours and %d minutes.\n", days, hours, minutes);
            }

            // Appended after every branch, so a gap of a year or more yields only this sentence,
            // with no countdown.
            result += "Upgrade to pro version now to\nunlock full pro features. You won't be billed after trial ends";
            // Nothing is shown once the trial has already run out
            if (diff <= 0) {
                result = "";
            }
        }

        return result;
    }
}

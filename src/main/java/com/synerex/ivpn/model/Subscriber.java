/*
 * Gson-mapped subscriber account record holding credentials, subscription and trial dates, traffic
 * counters, and status and session data, with each field bound to the JSON key in its
 * @SerializedName. The class holds no logic beyond plain getters and setters, so any rule about
 * what the values mean sits with its callers. It implements Serializable, so a whole instance can
 * be carried through Java serialization.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Subscriber implements Serializable {
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Password")
    @Expose
    private String password;
    /**
     * Flags such as this are kept as ints, not booleans, so Gson reads the JSON number as sent; a
     * missing key leaves 0.
     */
    @SerializedName("Online")
    @Expose
    private int online;
    /**
     * Gson parses Date fields with its configured date format, so the string layout the server
     * sends must match how the Gson instance is built, or parsing fails.
     */
    @SerializedName("SubscriptionDate")
    @Expose
    private Date subscriptionDate;
    @SerializedName("ExpiresDate")
    @Expose
    private Date expiresDate;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string, a Double for any
     * number, a map for an object, or null.
     */
    @SerializedName("TransactionId")
    @Expose
    private Object transactionId;
    @SerializedName("OriginalTransactionId")
    @Expose
    private Object originalTransactionId;
    /**
     * Plain int copied from JSON; its unit is not set here.
     */
    @SerializedName("SubscriptionDuration")
    @Expose
    private int subscriptionDuration;
    @SerializedName("IsSubscriptionTrial")
    @Expose
    private int isSubscriptionTrial;
    /**
     * Like the transaction fields above, left as Object so any JSON shape is accepted.
     */
    @SerializedName("ReceiptData")
    @Expose
    private Object receiptData;
    /**
     * Numeric code stored as is; this class maps it to nothing.
     */
    @SerializedName("PaymentMethod")
    @Expose
    private int paymentMethod;
    /**
     * Parsed with the same Gson date rules as the subscription dates.
     */
    @SerializedName("LastActive")
    @Expose
    private Date lastActive;
    @SerializedName("IsTrial")
    @Expose
    private int isTrial;
    /**
     * The traffic counters here are int, so a JSON value above Integer.MAX_VALUE makes Gson fail
     * the whole parse, while maximumTraffic below is long and can hold larger totals.
     */
    @SerializedName("TotalTraffic")
    @Expose
    private int totalTraffic;
    @SerializedName("LastSessionTraffic")
    @Expose
    private int lastSessionTraffic;
    @SerializedName("MaximumTraffic")
    @Expose
    private long maximumTraffic;
    @SerializedName("IsThrottled")
    @Expose
    private int isThrottled;
    /**
     * Numeric status copied from JSON; its values are read elsewhere.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    /**
     * Object-typed like the transaction fields, so callers must check the runtime type before
     * using it as text.
     */
    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("SessionId")
    @Expose
    private Object sessionId;
    @SerializedName("ActiveServer")
    @Expose
    private Object activeServer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public Date getSubscriptionDate() {
        return subscriptionDate;
    }

    public void setSubscriptionDate(Date subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public Date getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(Date expiresDate) {
        this.expiresDate = expiresDate;
    }

    /**
     * Returns the value as Gson built it, so a numeric id comes back as a Double, not as an
     * Integer or a String.
     */
    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
    }

    public Object getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(Object originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public int getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public void setSubscriptionDuration(int subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public int getIsSubscriptionTrial() {
        return isSubscriptionTrial;
    }

    public void setIsSubscriptionTrial(int isSubscriptionTrial) {
        this.isSubscriptionTrial = isSubscriptionTrial;
    }

    public Object getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(Object receiptData) {
        this.receiptData = receiptData;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Date getLastActive() {
        return lastActive;
    }

    public void setLastActive(Date lastActive) {
        this.lastActive = lastActive;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public int getTotalTraffic() {
        return totalTraffic;
    }

    public void setTotalTraffic(int totalTraffic) {
        this.totalTraffic = totalTraffic;
    }

    public int getLastSessionTraffic() {
        return lastSessionTraffic;
    }

    public void setLastSessionTraffic(int lastSessionTraffic) {
        this.lastSessionTraffic = lastSessionTraffic;
    }

    public long getMaximumTraffic() {
        return maximumTraffic;
    }

    public void setMaximumTraffic(long maximumTraffic) {
        this.maximumTraffic = maximumTraffic;
    }

    public int getIsThrottled() {
        return isThrottled;
    }

    public void setIsThrottled(int isThrottled) {
        this.isThrottled = isThrottled;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public Object getActiveServer() {
        return activeServer;
    }

    public void setActiveServer(Object activeServer) {
        this.activeServer = activeServer;
    }
}

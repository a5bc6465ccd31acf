/*
 * Gson-mapped response that adds the created Account and Subscriber to the shared Result fields,
 * plus a database status code and reason text. Fields are filled from the JSON keys in
 * @SerializedName, and the @Expose marks only matter when the Gson instance excludes unannotated
 * fields.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenTrialAccountResult extends Result{
    @SerializedName("Account")
    @Expose
    private Account account;
    @SerializedName("Subscriber")
    @Expose
    private Subscriber subscriber;
    /**
     * A missing "DatabaseResult" key leaves this at 0, the int default.
     */
    @SerializedName("DatabaseResult")
    @Expose
    private int databaseResult;
    @SerializedName("DatabaseReason")
    @Expose
    private String databaseReason;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public int getDatabaseResult() {
        return databaseResult;
    }

    public void setDatabaseResult(int databaseResult) {
        this.databaseResult = databaseResult;
    }

    public String getDatabaseReason() {
        return databaseReason;
    }

    public void setDatabaseReason(String databaseReason) {
        this.databaseReason = databaseReason;
    }
}

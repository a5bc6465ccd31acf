/*
 * Gson-mapped rewarded record for a username and connection with a start and an expiry, plus a
 * helper that formats the time left as a minutes:seconds countdown. It implements Serializable, so
 * a whole instance can be carried through Java serialization.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Rewarded implements Serializable {
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Connection")
    @Expose
    private String connection;
    @SerializedName("Start")
    @Expose
    private Date start;
    @SerializedName("Expires")
    @Expose
    private Date expires;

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

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getExpires() {
        return expires;
    }

    public void setExpires(Date expires) {
        this.expires = expires;
    }

    /**
     * Requires both start and expires to be set. The current time comes from the device clock via
     * Calendar, despite the local name serverTime; if that time is before start, the countdown
     * runs from start, so the full span is shown.
     */
    public String getRewardedExpiredString(){
        String timerString = null;

        Calendar calendar = Calendar.getInstance();
        Date serverTime = calendar.getTime();

        long serverTimeTick = serverTime.getTime();
        if(serverTime.before(start)){
            serverTimeTick = start.getTime();
        }
        long expiredTick = expires.getTime();
        // Integer division drops the milliseconds, and minutes are not capped at 59, so 3725
        // seconds gives 62 minutes and 5 seconds, formatted "62:05".
        long diff = (expiredTick - serverTimeTick)/1000;
        if (diff < 60) {
            timerString = String.format("00:%02d", diff);
        } else {
            long minutes = diff/60;
            long seconds = diff - (60 * minutes);
            timerString = String.format("%02d:%02d", minutes, seconds);
        }

        return timerString;
    }
}

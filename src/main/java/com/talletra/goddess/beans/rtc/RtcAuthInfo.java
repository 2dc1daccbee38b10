/*
 * Holds the values needed to join a channel: app_id, channel_id, user_id, role, nonce, token, an
 * int timestamp and a gslb string list. It also holds a separate userName. Everything is stored as
 * set, with no checks, and starts as null or 0.
 */
package com.talletra.goddess.beans.rtc;

import java.util.List;

public class RtcAuthInfo {

    private String app_id;
    private String channel_id;
    /**
     * The gslb list is kept by reference, and the getter returns that same list.
     */
    private List<String> gslb;
    private String nonce;
    private String role;
    /**
     * timestamp is a signed 32-bit int, so it cannot hold values above 2147483647.
     */
    private int timestamp;
    private String token;
    private String user_id;

    /**
     * userName is camelCase, unlike the snake_case fields, and is independent of user_id. Setting
     * one never updates the other.
     */
    private String userName;


    public String getApp_id() {
        return app_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public List<String> getGslb() {
        return gslb;
    }

    public String getNonce() {
        return nonce;
    }

    public String getRole() {
        return role;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Stores the caller's list itself, so later edits by the caller show through getGslb.
     */
    public void setGslb(List<String> gslb) {
        this.gslb = gslb;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Accepts any int, including 0 or negative values. No unit conversion is done.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

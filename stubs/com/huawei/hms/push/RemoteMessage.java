/*
 * Stand-in for HMS push's com.huawei.hms.push.RemoteMessage, which no registry serves: the data
 * of a push message (none ever arrives here).
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

/*
 * Stand-in for the DingRTC SDK's com.ding.rtc.DingRtcAuthInfo, which no registry serves: the
 * credentials of a channel join.
 */
package com.ding.rtc;

public class DingRtcAuthInfo {
    public String appId;
    public String userId;
    public String channelId;
    public String token;
    public String gslbServer;
}

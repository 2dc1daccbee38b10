/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.PlayerConfig, which no registry serves.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mReferrer;
    public boolean mDisableVideo;
    public int mMaxDelayTime;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
    public int mNetworkTimeout;
}

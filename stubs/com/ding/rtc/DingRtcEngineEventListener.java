/*
 * Stand-in for the DingRTC SDK's com.ding.rtc.DingRtcEngineEventListener, which no registry
 * serves. Every event does nothing unless the app overrides it.
 */
package com.ding.rtc;

import com.ding.rtc.DingRtcEngine.DingRtcConnectionStatus;
import com.ding.rtc.DingRtcEngine.DingRtcConnectionStatusChangeReason;
import com.ding.rtc.DingRtcEngine.DingRtcNetworkQuality;
import com.ding.rtc.DingRtcEngine.DingRtcPublishState;
import com.ding.rtc.DingRtcEngine.DingRtcStats;
import com.ding.rtc.DingRtcEngine.DingRtcSubscribeState;
import com.ding.rtc.DingRtcEngine.DingRtcVideoStreamType;
import com.ding.rtc.DingRtcEngine.DingRtcVideoTrack;

public abstract class DingRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {}

    public void onLeaveChannelResult(int result, DingRtcStats stats) {}

    public void onNetworkQualityChanged(String uid, DingRtcNetworkQuality up, DingRtcNetworkQuality down) {}

    public void onVideoSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}

    public void onAudioSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}

    public void onScreenShareSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {}

    public void onAudioPublishStateChanged(DingRtcPublishState oldState, DingRtcPublishState newState, int elapseSinceLastState, String channel) {}

    public void onVideoPublishStateChanged(DingRtcPublishState oldState, DingRtcPublishState newState, int elapseSinceLastState, String channel) {}

    public void onDualStreamPublishStateChanged(DingRtcPublishState oldState, DingRtcPublishState newState, int elapseSinceLastState, String channel) {}

    public void onScreenSharePublishStateChanged(DingRtcPublishState oldState, DingRtcPublishState newState, int elapseSinceLastState, String channel) {}

    public void onSubscribeStreamTypeChanged(String uid, DingRtcVideoStreamType oldType, DingRtcVideoStreamType newType, int elapseSinceLastState, String channel) {}

    public void onConnectionStatusChanged(DingRtcConnectionStatus status, DingRtcConnectionStatusChangeReason reason) {}

    public void onSnapshotComplete(String uid, DingRtcVideoTrack track, String mediaFilePath, boolean success) {}

    public void onDingRtcStats(DingRtcStats stats) {}

    public void onOccurError(int error, String message) {}

    public void onOccurWarning(int warn, String message) {}

    public void onPerformanceLow() {}

    public void onPermormanceRecovery() {}

    public void onConnectionLost() {}

    public void onTryToReconnect() {}

    public void onConnectionRecovery() {}
}

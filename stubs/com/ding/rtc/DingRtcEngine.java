/*
 * Stand-in for the DingRTC SDK's com.ding.rtc.DingRtcEngine, which no registry serves. It carries
 * no audio or video. It keeps the settings callers make and the channel it is in, and answers on
 * the main thread as an engine would: joinChannel reports onJoinChannelResult 0 with the channel
 * and user, leaveChannel reports onLeaveChannelResult 0 with the session's stats; calls made while
 * destroyed are ignored.
 */
package com.ding.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class DingRtcEngine {
    public enum DingRtcAudioProfile { DingRtcEngineHighQualityMode }

    public enum DingRtcAudioScenario { DingRtcSceneDefaultMode }

    /** The state enums below are only handed to listeners, which this engine never does. */
    public enum DingRtcPublishState {
        /**
         * No constants are declared here, whereas the SDK's enums name each state, so in this stub
         * the only value these types can take is null.
         */
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcSubscribeState {
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcVideoStreamType {
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcVideoTrack {
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcNetworkQuality {
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcConnectionStatus {
        ;
        public int getValue() { return ordinal(); }
    }

    public enum DingRtcConnectionStatusChangeReason {
        ;
        public int getValue() { return ordinal(); }
    }

    /**
     * Only the call duration is kept here, whereas the SDK's stats also carry further figures on
     * the session.
     */
    public static class DingRtcStats {
        public long callDurationSeconds;

        @Override
        public String toString() {
            return "DingRtcStats{callDuration=" + callDurationSeconds + "s}";
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private DingRtcEngineEventListener listener;
    private boolean destroyed;
    private String channelId;
    private long joinedAt;
    private boolean speakerphone;
    private DingRtcAudioProfile audioProfile;
    private DingRtcAudioScenario audioScenario;
    private boolean publishLocalAudio;
    private boolean subscribeAllRemoteAudio = true;
    private boolean subscribeAllRemoteVideo = true;

    private DingRtcEngine() {
    }

    public static DingRtcEngine create(Context context, String extras) {
        return new DingRtcEngine();
    }

    public void setRtcEngineEventListener(DingRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public int enableSpeakerphone(boolean enable) {
        speakerphone = enable;
        return 0;
    }

    public int setAudioProfile(DingRtcAudioProfile profile, DingRtcAudioScenario scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int publishLocalAudioStream(boolean enable) {
        publishLocalAudio = enable;
        return 0;
    }

    public int subscribeAllRemoteAudioStreams(boolean sub) {
        subscribeAllRemoteAudio = sub;
        return 0;
    }

    public int subscribeAllRemoteVideoStreams(boolean sub) {
        subscribeAllRemoteVideo = sub;
        return 0;
    }

    public boolean isInCall() {
        return channelId != null;
    }

    public int joinChannel(DingRtcAuthInfo info, String userName) {
        if (destroyed || info == null) {
            return -1;
        }
        final long start = SystemClock.elapsedRealtime();
        channelId = info.channelId;
        joinedAt = start;
        main.post(() -> {
            if (listener != null && !destroyed) {
                listener.onJoinChannelResult(0, info.channelId, info.userId, (int) (SystemClock.elapsedRealtime() - start));
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (destroyed) {
            return -1;
        }
        final DingRtcStats stats = new DingRtcStats();
        if (channelId != null) {
            stats.callDurationSeconds = (SystemClock.elapsedRealtime() - joinedAt) / 1000;
        }
        channelId = null;
        main.post(() -> {
            if (listener != null && !destroyed) {
                listener.onLeaveChannelResult(0, stats);
            }
        });
        return 0;
    }

    public void destroy() {
        channelId = null;
        destroyed = true;
        listener = null;
    }
}

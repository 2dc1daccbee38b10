/*
 * Keeps one process-wide DingRtc engine for an audio-only seat in a room and relays its events to
 * a single RtcCallback. enterSeat creates the engine and asks the SeatPresenter for credentials.
 * onRtcAuthSuccess or joinRoom then turn those credentials into a DingRtcAuthInfo and join the
 * channel. Engine callbacks arrive through engineEventListener, which logs them and hands join,
 * leave and error results to the listener on the main thread. The engine, listener, stored user
 * IDs and main-thread Handler are shared by all these paths, and release tears them down so the
 * next getInstance starts fresh.
 */
package rtc;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talletra.goddess.beans.rtc.RtcAuthInfo;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.ding.rtc.DingRtcAuthInfo;
import com.ding.rtc.DingRtcEngine;
import com.ding.rtc.DingRtcEngine.DingRtcConnectionStatus;
import com.ding.rtc.DingRtcEngine.DingRtcConnectionStatusChangeReason;
import com.ding.rtc.DingRtcEngine.DingRtcNetworkQuality;
import com.ding.rtc.DingRtcEngine.DingRtcStats;
import com.ding.rtc.DingRtcEngine.DingRtcSubscribeState;
import com.ding.rtc.DingRtcEngine.DingRtcVideoStreamType;
import com.ding.rtc.DingRtcEngine.DingRtcVideoTrack;
import com.ding.rtc.DingRtcEngineEventListener;

import java.util.ArrayList;

import s4.RtcAuthView;
import s4.SeatPresenter;
import t4.SeatJoiner;
import win.regin.user.UserInfoUtils;

public class RtcEngineManager extends RtcBase implements RtcAuthView {
    private static RtcEngineManager instance;
    private DingRtcEngine engine;
    private RtcCallback listener;
    /**
     * Guards the iteration of pendingUsers in flushPendingUsers.
     */
    private final Object lock = new Object();
    private String pendingUserId;
    /**
     * User ID from the last auth info passed to a join. notifyJoinResult reports it with the join
     * code when pendingUserId is empty.
     */
    private String joinedUserId;
    // 设置监听时逐个通知给监听者的用户ID
    private ArrayList<String> pendingUsers = new ArrayList<>();
    /**
     * Main-looper Handler used by runOnUiThread. release sets it to null, after which callbacks
     * run on whatever thread raises them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private String roomId;
    private SeatPresenter presenter;
    /**
     * Sends code through the same main-thread join-result path that the engine's join callback
     * uses.
     */
    private void postCallback(int code) {
        runOnUiThread(() -> notifyJoinResult(code));
    }

    /**
     * Chooses which listener method gets code: onOccurErrorResult when pendingUserId is non-empty,
     * otherwise onEnterSeatResult with joinedUserId if one was recorded. With no listener, or with
     * neither ID set, the code is dropped.
     */
    private void notifyJoinResult(int code) {
        if (null == listener) return;
        if (!TextUtils.isEmpty(pendingUserId)) {
            listener.onOccurErrorResult(code);
        } else if (null != joinedUserId) {
            listener.onEnterSeatResult(joinedUserId, code);
        }
    }

    private RtcEngineManager() {
    }

    /**
     * Lazily creates the singleton with a double check. The unsynchronized test skips locking once
     * instance exists, and the second test inside the lock stops two threads that both saw null
     * from each building one. release resets instance, so a later call builds a new manager with
     * no engine.
     */
    public static RtcEngineManager getInstance() {
        if (null == instance) {
            synchronized (RtcEngineManager.class) {
                if (null == instance) {
                    instance = new RtcEngineManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSeatClosed(String userId) {
        // Passes -1 through postCallback, so the listener sees a seat closure as a join result
        // with code -1.
        postCallback(-1);
    }

    @Override
    public void setPresenter(SeatPresenter presenter) {
        // The stored presenter is what enterSeat later asks for auth info.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void joinRoom(RtcAuthInfo authInfo) {
        final var dingAuthInfo = toAuthInfo(authInfo);
        joinedUserId = dingAuthInfo.userId;
        engine.joinChannel(dingAuthInfo, "2");
    }

    /**
     * Creates the engine if needed, then joins with the given credentials only when it is not
     * already in a channel. If a channel is active it leaves instead and does not join in this
     * call. Any exception from creating or joining is caught and only logged, so callers get no
     * error back.
     */
    public void onRtcAuthSuccess(RtcAuthInfo authInfo) {
        try {
            initEngine();
            boolean inCall = engine.isInCall();
            LogUtils.e("getRtcAuthSuccess2 isInCall(检查当前是否在频道中)=" + inCall+"---"+UserInfoUtils.INSTANCE.getUid());
            if (inCall) {
                leaveRoom();
            }
            if (!inCall) {
                DingRtcAuthInfo info = buildAuthInfo(authInfo);
                joinedUserId = info.userId;
                engine.joinChannel(info, UserInfoUtils.INSTANCE.getUid());
            }
        } catch (Exception e) {
            LogUtils.e("rtc初始化异常" + e.getMessage());
        }
    }

    /**
     * Copies the app, user, channel and token fields one to one. Only the first GSLB entry is
     * used: a list of two servers sets gslbServer to the first and ignores the second. An empty
     * list leaves gslbServer unset, and getGslb() must not return null.
     */
    private DingRtcAuthInfo toAuthInfo(RtcAuthInfo authInfo) {
        if (authInfo == null) {
            return null;
        }
        DingRtcAuthInfo result = new DingRtcAuthInfo();

        result.appId = authInfo.getApp_id();
        result.userId = authInfo.getUser_id();
        result.channelId = authInfo.getChannel_id();
        result.token = authInfo.getToken();

        if (!authInfo.getGslb().isEmpty()) {
            result.gslbServer = authInfo.getGslb().get(0);
        }

        return result;
    }

    /**
     * Same mapping as toAuthInfo, field for field, including taking only the first GSLB entry.
     */
    private DingRtcAuthInfo buildAuthInfo(RtcAuthInfo info) {
        if (info == null) {
            return null;
        }

        DingRtcAuthInfo dingRtcAuthInfo = new DingRtcAuthInfo();
        dingRtcAuthInfo.appId = info.getApp_id();
        dingRtcAuthInfo.userId = info.getUser_id();
        dingRtcAuthInfo.channelId = info.getChannel_id();
        dingRtcAuthInfo.token = info.getToken();
        if (!info.getGslb().isEmpty()) {
            dingRtcAuthInfo.gslbServer = info.getGslb().get(0);
        }

        return dingRtcAuthInfo;
    }

    public void leaveRoom() {
        leaveChannel();
    }

    /**
     * Creates the engine first when none exists, so leaving can be called before any seat was
     * entered.
     */
    private void leaveChannel() {
        LogUtils.e("离开频道 ");
        if (engine == null) {
            initEngine();
        }
        engine.leaveChannel();
    }

    /**
     * Replays every stored user ID to the current listener as onEnterSeat. The list is not
     * emptied here, so calling this again repeats the same IDs until a leave result clears them.
     */
    public void flushPendingUsers() {
        synchronized (lock) {
            if (pendingUsers != null && listener != null) {
                for (String uid : pendingUsers) {
                    listener.onEnterSeat(uid);
                }
            }
        }
    }


    /**
     * A non-null listener immediately receives the stored user IDs. Passing null only detaches the
     * current listener.
     */
    public void setListener(RtcCallback listener) {
        this.listener = listener;
        if (null != listener) {
            flushPendingUsers();
        }
    }

    /**
     * Order matters. The engine is destroyed first, then the singleton is dropped. Queued
     * main-thread runnables are then removed so no stale callbacks reach the listener, and the
     * Handler is nulled so later runOnUiThread calls run inline.
     */
    public void release() {
        destroyEngine();
        instance = null;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
    }

    private void destroyEngine() {
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
    }

    /**
     * When not in a channel, presenter is dereferenced, so setPresenter must have been called
     * first. If already in a channel, the method only stores roomId. Otherwise it builds a
     * SeatJoiner with this manager and requests credentials for the room.
     */
    public void enterSeat(String roomId) {
        this.roomId = roomId;
        initEngine();
        boolean inCall = engine.isInCall();
        LogUtils.e("enterSeat isInCall(检查当前是否在频道中)=" + inCall);
        if (!inCall) {
            new SeatJoiner(this);
            presenter.requestAuthInfo(roomId);
        }
    }

    /**
     * Returns false when no engine exists instead of creating one, unlike enterSeat and
     * onRtcAuthSuccess.
     */
    public boolean isInCall() {
        return engine != null && engine.isInCall();
    }

    /**
     * Runs its setup only while engine is null, so repeated calls keep the first engine and its
     * settings. The engine is set up for audio only: speakerphone on, high-quality audio profile,
     * local audio published, all remote audio subscribed and all remote video unsubscribed.
     * engineEventListener is then registered to receive its callbacks. A failure in create leaves
     * engine null and is only logged.
     */
    private void initEngine() {
        if (engine == null) {
            try {
                engine = DingRtcEngine.create(UserInstance.INSTANCE.getApplicationContext(), "");
                engine.enableSpeakerphone(true);//打开扬声器
                engine.setAudioProfile(
                        DingRtcEngine.DingRtcAudioProfile.DingRtcEngineHighQualityMode,
                        DingRtcEngine.DingRtcAudioScenario.DingRtcSceneDefaultMode);
                engine.publishLocalAudioStream(true);//推流
                engine.subscribeAllRemoteAudioStreams(true);
                engine.subscribeAllRemoteVideoStreams(false);
                engine.setRtcEngineEventListener(engineEventListener);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
                LogUtils.e("RTCVideoLiveRoomImpl initEngine error:" + e.getMessage());
            }
        }
    }

    /**
     * Runs inline when already on the main looper or when release has cleared the Handler. From
     * any other thread the runnable is queued on the main looper, so it runs later and in posting
     * order.
     */
    private void runOnUiThread(Runnable runnable) {
        if (mainHandler == null) {
            runnable.run();
        } else {
            if (mainHandler.getLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Maps the numeric status value to a Chinese label for logging. For example, value 3 gives the
     * connected label, and values outside the cases fall to the default label.
     */
    public static String statusToText(DingRtcConnectionStatus status) {
        return switch (status.getValue()) {
            case 0 -> "初始化完成";
            case 1 -> "网络连接断开";
            case 2 -> "建立网络连接中";
            case 3 -> "网络已连接";
            case 4 -> "重新建立网络连接中";
            case 5 -> "网络连接失败";
            default -> "超出范围（0~5）";
        };
    }

    /**
     * Same pattern for change reasons, used only in the connection-status log line.
     */
    public static String reasonToText(DingRtcConnectionStatusChangeReason reason) {
        return switch (reason.getValue()) {
            case 0 -> "未知原因";
            case 1 -> "心跳超时";
            case 2 -> "心跳恢复";
            case 3 -> "加入频道失败";
            case 4 -> "加入频道成功";
            case 5 -> "离开频道";
            case 6 -> "信令建立连接";
            case 7 -> "媒体链路变化";
            case 8 -> "网络连接中断";
            case 9 -> "网络连接恢复";
            default -> "超出范围（0~11）";
        };
    }

    /**
     * Labels uplink and downlink quality for the network-quality log line.
     */
    public static String networkQualityToText(DingRtcNetworkQuality quality) {
        return switch (quality.getValue()) {
            case 0 -> "网络极好，流程度清晰度质量好。";
            case 1 -> "网络质量差";
            case 2 -> "网络中断。";
            case 3 -> "未知。";
            default -> "超出范围（0~6）";
        };
    }

    /**
     * 实现rtc回调
     **/
    private DingRtcEngineEventListener engineEventListener = new DingRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            LogUtils.e("AliRtcEngineEventListener 加入频道结果回调 onJoinChannelResult: result(加入频道结果，成功返回0，失败返回错误码)=" + result + ",channel(频道ID)=" + channel + ",userId(加入的用户ID)=" + userId + ",elapsed(用户加入频道时的耗时。单位：毫秒)=" + elapsed);
            postJoinResult(result);
        }

        @Override
        public void onLeaveChannelResult(int i, DingRtcEngine.DingRtcStats dingRtcStats) {
            LogUtils.e("AliRtcEngineEventListener 离开频道结果回调 onLeaveChannelResult: result(离开频道结果，成功返回0，失败返回错误码)=" + i + ",stats(本次频道内会话的数据统计汇总)=" + dingRtcStats.toString());
            // Stored user IDs are dropped on every leave result, whatever its code, so a later
            // flushPendingUsers sends nothing from the previous channel.
            pendingUsers.clear();
            runOnUiThread(()->forwardLeaveResult(i));
        }

        private void postJoinResult(int result) {
            runOnUiThread(()->notifyJoinResult(result));
        }

        @Override
        public void onNetworkQualityChanged(String uid, DingRtcNetworkQuality upQuality, DingRtcNetworkQuality downQuality) {
            LogUtils.e("AliRtcEngineEventListener 未知 onPublishStaticVideoFrame: uid(网络质量发生变化的用户ID，用户ID为空表示本地，其他表示远端)="
                    + uid + ",upQuality(上行网络质量)=[" + networkQualityToText(upQuality) + "],downQuality(下行网络质量)=[" + networkQualityToText(downQuality) + "]");
            // Reads listener once so the null check and the call use the same reference even if
            // setListener changes it meanwhile.
            final var callback = listener;
            if (callback == null) return;
            callback.onNetworkQualityChanged(uid, upQuality, downQuality);
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 相机流订阅情况变更回调 onVideoSubscribeStateChanged:uid(远端用户ID)=" + uid + ",oldState(之前的订阅状态)=" + oldState.getValue() + ",newState(当前的订阅状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onAudioPublishStateChanged(DingRtcEngine.DingRtcPublishState oldState, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 音频推流变更回调 onAudioPublishStateChanged: oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onVideoPublishStateChanged(DingRtcEngine.DingRtcPublishState oldState, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 视频推流变更回调 onVideoPublishStateChanged: oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onDualStreamPublishStateChanged(DingRtcEngine.DingRtcPublishState oldState, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 次要视频流推流变更回调 onDualStreamPublishStateChanged: oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onScreenSharePublishStateChanged(DingRtcEngine.DingRtcPublishState oldState, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 屏幕分享推流变更回调 onScreenSharePublishStateChanged: oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onAudioSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onAudioSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            LogUtils.e("AliRtcEngineEventListener 音频订阅情况变更回调 onAudioSubscribeStateChanged:uid(远端用户ID)=" + uid + " oldState(之前的订阅状态)=" + oldState.getValue() + ",newState(当前的订阅状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onScreenShareSubscribeStateChanged(String uid, DingRtcSubscribeState oldState, DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 屏幕分享流订阅情况变更回调 onScreenShareSubscribeStateChanged:uid(远端用户ID)=" + uid + ",oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onSubscribeStreamTypeChanged(String uid, DingRtcVideoStreamType oldState, DingRtcVideoStreamType newState, int elapseSinceLastState, String channel) {
            LogUtils.e("AliRtcEngineEventListener 相机大小流情况变更回调 onSubscribeStreamTypeChanged:uid(远端用户ID)=" + uid + ",oldState(之前的推流状态)=" + oldState.getValue() + ",newState(当前的推流状态)=" + newState.getValue() + ",elapseSinceLastState(状态变更时间间隔。单位：毫秒)=" + elapseSinceLastState + ",channel(当前频道ID)=" + channel);
        }

        @Override
        public void onConnectionStatusChanged(DingRtcConnectionStatus status, DingRtcConnectionStatusChangeReason reason) {
            // Only logs. Connection status changes are not forwarded to the listener.
            LogUtils.e("AliRtcEngineEventListener 网络质量探测回调 onNetworkQualityProbeTest: quality(网络质量)=["
                    + statusToText(status) + "],reason(网络链接状态改变原因)=["
                    + reasonToText(reason) + "]");
        }

        @Override
        public void onSnapshotComplete(String uid, DingRtcVideoTrack trackType, String mediaFilePath, boolean success) {
            LogUtils.e("AliRtcEngineEventListener 截图回调 onSnapshotComplete: userId(用户ID)=" + uid + ",trackType(截图视频Track)=" + trackType.getValue() + ",success(截图是否成功)=" + success);
        }

        @Override
        public void onDingRtcStats(DingRtcStats stats) {
            super.onDingRtcStats(stats);
            LogUtils.e("AliRtcEngineEventListener 本地用户行为回调 onDingRtcStats: DingRtcStats=" + stats.toString());
        }

        @Override
        public void onOccurError(int error, String message) {
            LogUtils.e("AliRtcEngineEventListener 错误回调 onOccurError: error(警告类型)=" + error + ",message(错误说明)=" + message);
            // Errors reach the listener on the main thread, while warnings below are only logged.
            runOnUiThread(()->forwardError(error));
        }

        @Override
        public void onOccurWarning(int warn, String message) {
            LogUtils.e("AliRtcEngineEventListener 警告回调(目前警告回调可以忽略，不会影响正常使用) onOccurWarning: warn(警告类型)=" + warn + ",message(警告说明)=" + message);
        }

        @Override
        public void onPerformanceLow() {
            LogUtils.e("AliRtcEngineEventListener 当前设备性能不足回调 onPerformanceLow");
        }

        @Override
        public void onPermormanceRecovery() {
            LogUtils.e("AliRtcEngineEventListener 当前设备性能恢复回调 onPermormanceRecovery");
        }

        @Override
        public void onConnectionLost() {
            LogUtils.e("AliRtcEngineEventListener 网络断开回调 onConnectionLost");
        }

        @Override
        public void onTryToReconnect() {
            LogUtils.e("AliRtcEngineEventListener 尝试网络重连回调 onTryToReconnect");
        }

        @Override
        public void onConnectionRecovery() {
            LogUtils.e("AliRtcEngineEventListener 网络重连成功回调 onConnectionRecovery");
        }

        // Reads listener when the posted runnable runs, so the listener set at that moment
        // receives the error.
        private void forwardError(int error) {
            if (listener !=null){
                listener.onOccurError(error);
            }
        }

        // Like forwardError, checks listener at run time. A null listener means the leave result
        // is dropped.
        private void forwardLeaveResult(int i) {
            if (listener != null){
                listener.onLeaveChannelResult(i);
            }
        }
    };


}

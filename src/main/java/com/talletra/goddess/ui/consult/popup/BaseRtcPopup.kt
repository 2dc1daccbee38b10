/*
 * Bottom popup base that starts an RTC session once auth info arrives. onCreate registers an
 * observer under the key "pop_consult_rtc_join", and each RtcAuthInfo it receives goes to
 * startRtc. startRtc installs a new RtcRoomDelegate as the RtcEngineManager listener and then
 * passes the auth info on, so engine callbacks for that session reach the delegate. The delegate
 * mostly logs. Only onOccurError acts, either releasing the shared engine or showing a toast for
 * certain codes.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.VibrateUtils
import com.talletra.goddess.beans.rtc.RtcAuthInfo
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.ding.rtc.DingRtcEngine
import eventbus.MessageBus
import rtc.RtcCallback
import rtc.RtcEngineManager
import win.regin.base.popou.BaseBottomPopupView

/**
 * 基础的RTC弹框
 * 拥有观察rtc加入的方法[observeRtcJoin]和加入rtc的方法[startRtc]
 */
open class BaseRtcPopup(val mContext: Context) : BaseBottomPopupView(mContext) {

    /**
     * Created on first access, and subclasses may override it to supply their own mode.
     */
    open val mode: ConsultMode by lazy { ConsultMode() }

    open fun observeRtcJoin() {
        // Registered with this popup as the first argument. Each RtcAuthInfo received is logged,
        // then VibrateUtils.vibrate(200) is called, then the info is handed to startRtc.
        MessageBus.get<RtcAuthInfo>("pop_consult_rtc_join").observe(this, Observer<RtcAuthInfo> {
            LogUtils.e("=====开始启动rtc=====")
            VibrateUtils.vibrate(200)
            startRtc(it)
        })
    }

    fun startRtc(info: RtcAuthInfo) {
        LogUtils.e("=====rtcStart=====")
        // The listener is set before onRtcAuthSuccess, so any callback raised from that call
        // onward goes to the new delegate. Every startRtc call replaces the previous listener with
        // a fresh one.
        RtcEngineManager.getInstance().setListener(RtcRoomDelegate("RTCVideoLiveRoomImpl---CustomWebView"))
        RtcEngineManager.getInstance().onRtcAuthSuccess(info)
    }

    /**
     * Subscribes the popup's own observers; onCreate calls it once the content exists.
     */
    open fun createObserver() {}

    override fun onCreate() {
        // Observation is set up only here, so nothing is passed to startRtc until the popup has
        // reached onCreate.
        observeRtcJoin()
        createObserver()
    }

    /**
     * Callback object that only keeps a log tag. Every callback writes to the log under that tag,
     * and only onOccurError does anything more.
     */
    class RtcRoomDelegate(tag: String) : RtcCallback {
        private val TAG = tag
        /**
         * 退出房间回调
         * @param result 接口调用结果
         */
        override fun onLeaveChannelResult(result: Int) {
            LogUtils.e(
                TAG,
                "RTCVideoLiveRoomDelegate onLeaveChannelResult(退出房间回调) result=$result"
            )
        }


        /**
         * 远端用户上麦通知
         * @param userId 远端用户ID
         */
        override fun onEnterSeat(userId: String) {
            LogUtils.e(
                TAG,
                "RTCVideoLiveRoomDelegate onEnterSeat(远端用户上麦通知) userId=$userId"
            )
        }

        /**
         * 自己上麦通知
         * @param userId 自己的用户ID
         * @param result 接口调用结果
         */
        override fun onEnterSeatResult(userId: String, result: Int) {
            LogUtils.e(
                TAG,
                "RTCVideoLiveRoomDelegate onEnterSeatReult(自己上线通知) userId=$userId,result=$result"
            )
        }

        /**
         * 错误通知回调
         * @param error 错误码
         */
        override fun onOccurError(error: Int) {
            LogUtils.e(TAG, "RTCVideoLiveRoomDelegate onOccurError(sdk报错) error=$error")
            when (error) {
                // These three codes release the shared RtcEngineManager instance. Code 17040392
                // shows a microphone-failure toast. Any other code is only logged.
                android.R.style.TextAppearance_Material_SearchResult_Subtitle,
                16908812,
                33620229,
                -> {
                    RtcEngineManager.getInstance().release()
                }

                17040392 -> {
                    ToastUtils.showShort("访问麦克风失败！")
                }
            }
        }

        /**
         * 错误通知回调
         * @param result 错误码
         */
        override fun onOccurErrorResult(result: Int) {
            LogUtils.e(
                TAG,
                "RTCVideoLiveRoomDelegate onOccurError(todo) result=$result"
            )
        }

        /**
         * 网络状态变化的回调
         *
         * @param uid          网络质量发生变化的用户ID，用户ID为空表示本地
         * @param upQuality    上行网络质量
         * @param downQuality  下行网络质量
         */
        override fun onNetworkQualityChanged(
            uid: String,
            upQuality: DingRtcEngine.DingRtcNetworkQuality,
            downQuality: DingRtcEngine.DingRtcNetworkQuality,
        ) {
            LogUtils.e(
                TAG,
                "RTCVideoLiveRoomDelegate onNetworkQualityChanged(网络状态变化的回调) " +
                        "uid(网络质量发生变化的用户ID，用户ID为空表示本地，其他表示远端)=$uid" +
                        ",upQuality(上行网络质量)=[${RtcEngineManager.networkQualityToText(upQuality)}]" +
                        ",downQuality(下行网络质量)=[${RtcEngineManager.networkQualityToText(downQuality)}]"

            )
        }

    }
}

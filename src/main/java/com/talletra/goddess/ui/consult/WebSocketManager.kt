/*
 * Keeps a consult socket connection that sends a signed login request when its handshake override
 * runs, then turns each incoming text message into app actions. The login data comes from the
 * signed header map, the stored access token and the stored live_id. Incoming JSON is parsed into
 * WebSocketDataBeanResponse and routed by its data type to posts through MessageBus, stored values,
 * navigation or toasts. The only mutable state is action, and it must be set before the login
 * message is built to change what is sent.
 */
package com.talletra.goddess.ui.consult

import android.os.Bundle
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.bean.Params
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBeanResponse
import com.talletra.goddess.util.RouteUtils
import com.google.gson.Gson
import org.java_websocket.client.WebSocketClient
import eventbus.MessageBus
import org.java_websocket.handshake.ServerHandshake
import app.di.SignatureHelper
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.net.URI

/**
 * 咨询 websocket 链接
 */
class WebSocketManager : WebSocketClient {


    private val tag: String = "WbSManager"
    /**
     * Sent as the action of the login message, so the value set before X runs is the one that goes
     * out.
     */
    var action = "login"

    constructor(serverUri: URI) : super(serverUri)

    override fun onOpen(handshakedata: ServerHandshake?) {
        //登录
        sendLoginMessage()
    }

    private fun sendLoginMessage() {
        // Nothing is built or sent unless the socket is open.
        if (isOpen) {
            val params = Params()
            val headMapInfo = SignatureHelper.getSignedParams()
            for (key in headMapInfo.keys) {
                params.app_type = headMapInfo["app-type"]
                params.did = headMapInfo["did"]
                params.model = headMapInfo["model"]
                params.phone_version = headMapInfo["phone-version"]
                params.timezone = headMapInfo["timezone"]
                params.version = headMapInfo["version"]
                params.channel = headMapInfo["channel"]
                params.time = headMapInfo["time"]
                params.distinct_id = headMapInfo["distinct-id"]
                params.sign = headMapInfo["sign"]
                params.access_token = UserInfoUtils.getAccessToken() ?: UserInfoUtils.getAccessToken()
            }

            val webSocketDataBean = WebSocketDataBean()
            webSocketDataBean.action = action
            webSocketDataBean.login_type = 2
            // An empty stored live_id becomes 0; otherwise the stored string is parsed, so "123"
            // is sent as 123.
            webSocketDataBean.live_id =
                if (MmKvUtils.decodeStringOrEmpty("live_id")?.isEmpty() == true) "0".toInt() else MmKvUtils.decodeStringOrEmpty(
                    "live_id"
                )?.toInt()
            webSocketDataBean.params = params
            webSocketDataBean.is_liver = 0
            webSocketDataBean.relogin_time = 1

            val sendMsg = JsonUtils.toJson(webSocketDataBean)

            // The login bean goes out as a JSON string through send.
            send(JsonUtils.toJson(webSocketDataBean))

        }
    }


    /**
     * Parsing and dispatch share one try, so an exception from either is caught and logged, and
     * the next message is still handled.
     */
    override fun onMessage(message: String?) {
        try {
            val gson = Gson().fromJson(message, WebSocketDataBeanResponse::class.java)
            dispatchPushEvent(gson)
            return
        } catch (e: Exception) {
            LogUtils.e("$tag onMessage failed: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 分发推送事件
     */

    private fun dispatchPushEvent(gson: WebSocketDataBeanResponse) {


        // Types not listed here are ignored.
        when (gson.data.type) {
            //确认连线成功
            "pop_consult_rtc_join" -> {
                MessageBus.get("pop_consult_rtc_join")
                    .post(gson.data.pop_consult_rtc_join)
            }
            //顶部弹窗消息
            "pop_consult_toast" -> {
                ToastUtils.showLong(gson.data.pop_consult_toast?.content)
            }
            "pop_consult_msg" -> {
                // astr_id is stored before the message is posted, so it is already saved when the
                // event goes out.
                MmKvUtils.put(
                    "astr_id", gson.data.pop_consult_msg?.astr_id
                )
                MessageBus.get("pop_consult_msg")
                    .post(gson.data.pop_consult_msg)
                // The status is posted separately under its own key; if any link in the chain is
                // null, null is what gets passed.
                MessageBus.get("pop_consult_msg_status")
                    .post(gson.data.pop_consult_msg?.msg_data?.consult_info?.status)
            }
            //关闭弹窗
            "pop_consult_close_event_marking" -> {
                LogUtils.e("pop_consult_close_event_marking   来了====")
                MmKvUtils.put("consultId", "0")
                gson.data.pop_consult_close_event_marking
            }

            "pop_consult_detail_refresh" -> {
                //刷新连麦
                LogUtils.e("刷新连麦")
                // A missing target or link falls back to an empty string, and force_open goes into
                // the Bundle as it is, possibly null.
                RouteUtils.navigate(
                    UserInfoUtils.getApplicationContext(),
                    gson.data.pop_consult_detail_refresh?.target ?: "",
                    gson.data.pop_consult_detail_refresh?.link ?: "",
                    Bundle().apply {
                        putString(
                            "force_open",
                            gson.data.pop_consult_detail_refresh?.force_open
                        )
                    }
                )
            }

            "toast" -> {
                // Uses the top-level msg of the response, not a field of its data.
                ToastUtils.showLong(gson.msg)
            }
        }

    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
    }

    override fun onError(ex: Exception?) {
        // Errors are only printed to the stack trace output.
        ex?.printStackTrace()
    }
}

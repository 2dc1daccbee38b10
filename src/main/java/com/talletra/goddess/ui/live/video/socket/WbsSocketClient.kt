/*
 * Turns JSON strings received through onMessage into keyed events, and sends a signed login
 * message from onOpen. onMessage parses each string into WebSocketDataBeanResponse and reads
 * data.type. For a known type, it passes the matching field of data to MessageBus.a, using that
 * type as the key. onOpen calls sendLogin, which builds Params from SignatureHelper's signed values
 * plus an access token, wraps them in a WebSocketDataBean and sends the JSON. onError only prints
 * the exception, and onClose does nothing.
 */
package com.talletra.goddess.ui.live.video.socket

import app.di.SignatureHelper
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.live.video.bean.Params
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBeanResponse
import com.google.gson.Gson
import org.java_websocket.client.WebSocketClient
import eventbus.MessageBus
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

class WbsSocketClient :WebSocketClient{
    private val tag = "WbSManager"

    /**
     * The URI is passed straight to the WebSocketClient constructor; WbsClient supplies it when it connects.
     */
    constructor(serverUri: URI) : super(serverUri)

    /**
     * 发生错误时调用
     *
     * @param ex 异常
     */
    override fun onError(ex: Exception?) {
        ex?.printStackTrace()
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
    }

    override fun onMessage(message: String?) {
        // Any exception from parsing or dispatch, such as malformed JSON, is caught and printed by
        // the catch at the end, and the message is ignored.
        try {
            // The first parse reads only the type; each branch below parses the same string again
            // to get the full bean.
            val type =
                Gson().fromJson(message, WebSocketDataBeanResponse::class.java).data?.type
            // A null type, or one not listed, matches no branch, so the message is dropped without
            // notice.
            when (type) {
                "pop_live_answer_open" -> {
                    // Since type came from data?.type, reaching any branch means data was
                    // non-null, so data!! on the re-parse of the same string holds.
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    // Each branch uses its type string as the MessageBus.a key and passes the data field
                    // with the same name.
                    MessageBus.get("pop_live_answer_open")
                        .post(bean.data!!.pop_live_answer_open)
                }
                "pop_award_start" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_award_start")
                        .post(bean.data!!.pop_award_start)
                }
                "close_recommend_goods" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("close_recommend_goods").post(bean.data!!.close_recommend_goods)
                }
                "pop_gift" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_gift").post(bean.data!!.pop_gift)
                }
                "pop_zan_sign" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_zan_sign").post(bean.data!!.pop_zan_sign)
                }
                "online_info" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("online_info").post(bean.data!!.online_info)
                }
                "liver_status" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("liver_status").post(bean.data!!.liver_status)
                }
                "login" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("login").post(bean.data!!.login)

                }
                "pop_header" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_header").post(bean.data!!.pop_header)
                }
                "pop_answer_refresh" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_answer_refresh").post(bean.data!!.pop_answer_refresh)
                }
                "pop_coupon" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_coupon").post(bean.data!!.pop_coupon)
                }
                "pop_msg" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_msg").post(bean.data!!.pop_msg)
                }
                "pop_msg_rtc" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_msg_rtc").post(bean.data!!.pop_msg_rtc)
                }
                "pop_award_end" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_award_end").post(bean.data!!.pop_award_end)
                }
                "rtc_status" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    // Unlike every other branch, rtc_status passes the whole data object rather
                    // than one field of it.
                    MessageBus.get("rtc_status").post(bean.data!!)

                }
                "pop_recommend" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_recommend").post(bean.data!!.pop_recommend)
                }
                "pop_user_come" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("pop_user_come")
                        .post(bean.data!!.pop_user_come)
                }
                "live_status" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )
                    MessageBus.get("live_status")
                        .post(bean.data!!.live_status)
                }
                "change_camera_radio" -> {
                    var bean = Gson().fromJson(
                        message,
                        WebSocketDataBeanResponse::class.java
                    )

                    MessageBus.get("change_camera_radio")
                        .post(bean.data!!.change_camera_radio)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        // The handshake data is unused; the override only triggers the login.
        sendLogin()
    }

    private fun sendLogin() {
        // When isOpen is false, the login is skipped and nothing is sent.
        if (isOpen) {
            val params = Params()

            val headerMap = SignatureHelper.getSignedParams()
            // Every iteration assigns the same fields from the same map, so the result equals a
            // single pass. An empty map leaves all Params fields at their defaults, including
            // access_token.
            headerMap.keys.map {
                params.app_type = headerMap["app-type"]
                params.did = headerMap["did"]
                params.model = headerMap["model"]
                params.phone_version = headerMap["phone-version"]
                params.timezone = headerMap["timezone"]
                params.version = headerMap["version"]
                params.channel = headerMap["channel"]
                params.time = headerMap["time"]
                params.distinct_id = headerMap["distinct-id"]
                params.sign = headerMap["sign"]
                // The token comes from UserInstance, falling back to UserInfoUtils only when that
                // returns null.
                params.access_token = UserInstance.getAccessToken() ?: UserInfoUtils.getAccessToken()
            }
            var entity = WebSocketDataBean()
            entity.action = "login"
            entity.live_id =
                MmKvUtils.decodeStringOrEmpty("live_id")?.toInt()
            entity.params = params
            entity.is_liver = 0
            entity.relogin_time = 1

            // The entity is serialized with JsonUtils and handed to send, the same call WbsClient
            // uses for zan and ping messages.
            send(JsonUtils.toJson(entity))
        }
    }
}

/*
 * Keeps one shared WebSocket connection alive through a singleton. connect replaces any existing
 * socket and opens a new one while blocking the caller. It then binds a Handler to the caller's
 * Looper and starts a heartbeat on it. Every five seconds the heartbeat connects if no socket
 * exists, reconnects in the background if the socket is not open, or else sends a ping. disconnect
 * closes the socket and stops the heartbeat.
 */
package com.talletra.goddess.ui.consult

import android.os.Handler
import android.os.Looper
import com.talletra.goddess.libbase.utils.LogUtils
import java.net.URI
import org.java_websocket.enums.ReadyState

class WbsClient {
    private var handler: Handler? = null
    private var socket : WebSocketManager? = null

    companion object {
        val instance: WbsClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WbsClient()
        }
    }

    // 心跳：未建立时连接，断开时重连，已连接时发送ping，每5秒一次
    private val heartbeat: Runnable = object : Runnable {
        override fun run() {
            val isOpen = socket?.isOpen
            val readyState = socket?.readyState
            LogUtils.e("run:isOpen 链接状态${isOpen}-----${readyState}")
            if (socket != null) {
                // reconnect removes pending beats, but the postDelayed at the end of run still
                // schedules the next one, so the cycle continues.
                if (socket?.isOpen == false) {
                    reconnect()
                } else {
                    val isOpen = socket?.isOpen
                    LogUtils.e("run:isOpen 链接状态${isOpen}-----发送心跳数据")
                    socket?.send("{\"action\":\"ping\"}")
                }
            } else {
                connect()
            }
            handler?.postDelayed(this, 5000L)
        }
    }

    private fun reconnect() {
        handler?.removeCallbacks(heartbeat)
        // reconnectBlocking runs on its own thread so the Looper thread that drives the heartbeat
        // is not blocked.
        object : Thread() {
            override fun run() {
                try {
                    if (socket?.readyState == ReadyState.NOT_YET_CONNECTED
                        || socket?.readyState == ReadyState.CLOSING
                        || socket?.readyState == ReadyState.CLOSED) {
                        socket?.reconnectBlocking()
                    }
                    LogUtils.e("run: 正在重连--${socket?.readyState}")
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun disconnect() {
        socket?.close()
        socket = null
        handler?.removeCallbacks(heartbeat)
        handler = null
    }

    fun connect(action: String? = null) {
        disconnect()
        val base = System.getProperty("goddess.socketUrl", "https://api.service.example").replace("https", "wss")
        val uri: URI = URI.create("$base/websocket")

        // disconnect has just cleared socket, so each call builds a new manager, with action
        // defaulting to login.
        if (socket == null || !socket!!.isOpen){
            val webSocket = WebSocketManager(uri)
            webSocket.action = action ?: "login"
            webSocket.connectBlocking()
            socket = webSocket
            // Needs a Looper on the calling thread; otherwise myLooper returns null and the !!
            // throws.
            handler = android.os.Handler(Looper.myLooper()!!)
            LogUtils.e("run: 心跳检测开始：$base/websocket")
            handler?.post(heartbeat)
        }
    }

}

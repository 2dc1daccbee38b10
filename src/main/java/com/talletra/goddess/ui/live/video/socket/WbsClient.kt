/*
 * Keeps one shared WbsSocketClient alive through a self-repeating HeartbeatTask on a Handler.
 * connect builds the client and a Handler on the calling thread and posts the first beat.
 * disconnect drops both and removes the pending beat, which ends the loop. sendZan and the
 * heartbeat send their JSON strings through the same client.
 */
package com.talletra.goddess.ui.live.video.socket

import android.os.Handler
import android.os.Looper
import org.java_websocket.enums.ReadyState
import java.net.URI

class WbsClient {

    private val heartbeatTask = HeartbeatTask();

    companion object {
        val instance: WbsClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WbsClient()
        }
    }

    private var socketClient: WbsSocketClient? = null;

    private var handler: Handler? = null;

    fun disconnect() {
        socketClient?.let {
            it.close()
            socketClient = null
            handler?.removeCallbacks(heartbeatTask)
            handler = null
        }
    }

    fun connect() {
        // Swapping the scheme turns the https base (or the system property goddess.socketUrl) into a
        // wss address, and /websocket is appended.
        val url = System.getProperty("goddess.socketUrl", "https://api.example").replace("https", "wss") + "/websocket"
        val eventUri: URI = URI.create(url)
        // A new client is built only when none exists or when isOpen is false; otherwise connect
        // does nothing.
        if (null == socketClient || socketClient?.isOpen == false) {
            socketClient?.close()
            handler?.removeCallbacks(heartbeatTask)
            socketClient = WbsSocketClient(eventUri)
            socketClient?.connect()

            // connect must run on a thread that has a Looper, or the !! throws.
            handler = Handler(Looper.myLooper()!!);

            handler?.post(heartbeatTask)
        }

    }

    fun sendZan(sign: Int, liveId: String) {
        if (socketClient?.isOpen == true) {
            // For sign 3 and liveId "12" this gives
            // {"action":"send_zan","params":{"sign":3},"live_id":"12"}; live_id sits beside
            // params, not inside it.
            var postData =
                "{\"action\":\"send_zan\",\"params\":{\"sign\":${sign}},\"live_id\":\"${liveId}\"}";
            socketClient?.send(postData)
        }
    }

    /**
     * Runs every 5 seconds: connects, reconnects a closed socket or sends a ping.
     */
    private inner class HeartbeatTask : Runnable {
        override fun run() {
            if (socketClient == null) {
                connect()
            } else {
                if (socketClient?.isOpen == false) {
                    reconnectAsync()
                } else {
                    val postData = "{\"action\":\"ping\"}"
                    socketClient?.send(postData)
                }
            }
            handler?.postDelayed(this, 5000);
        }
    }

    private fun reconnectAsync() {
        // This runs inside HeartbeatTask.run before that method's postDelayed, so the next beat is
        // still scheduled after the removal.
        handler?.removeCallbacks(heartbeatTask)
        object : Thread() {
            override fun run() {
                try {
                    // reconnectBlocking() runs on a new thread, off the Handler thread, and only when readyState reports
                    // NOT_YET_CONNECTED, CLOSING or CLOSED.
                    if (socketClient?.readyState == ReadyState.NOT_YET_CONNECTED || socketClient?.readyState == ReadyState.CLOSING || socketClient?.readyState == ReadyState.CLOSED) {
                        socketClient?.reconnectBlocking()
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
}

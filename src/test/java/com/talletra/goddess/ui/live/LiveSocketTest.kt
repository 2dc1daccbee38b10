/*
 * Robolectric tests feed raw JSON strings straight into WbsSocketClient.onMessage and record what
 * reaches MessageBus. One observer is registered per key, and each appends to its own list in
 * seen, so the asserts show the payload each type produces. Unknown types and malformed frames
 * must leave seen empty.
 */
package com.talletra.goddess.ui.live

import android.os.Looper
import androidx.lifecycle.Observer
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean
import com.talletra.goddess.ui.live.video.socket.WbsSocketClient
import eventbus.MessageBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The live room's socket messages become keyed events by their data.type. */
@RunWith(RobolectricTestRunner::class)
class LiveSocketTest {

    /**
     * Port 9 is never dialed, because the test calls onMessage directly instead of connecting.
     */
    private val client = WbsSocketClient(URI.create("ws://127.0.0.1:9/websocket")) // never connected
    private val seen = mutableMapOf<String, MutableList<Any?>>()
    /**
     * observeForever needs no lifecycle owner, so tearDown removes each observer to stop it
     * outliving the test.
     */
    private val observers = listOf("pop_msg", "rtc_status", "live_status").associateWith { key ->
        Observer<Any?> { seen.getOrPut(key) { mutableListOf() } += it }.also { MessageBus.get(key).observeForever(it) }
    }

    @After
    fun tearDown() = observers.forEach { (key, o) -> MessageBus.get(key).removeObserver(o) }

    private fun receive(json: String) {
        client.onMessage(json)
        // Idling the main looper delivers any posts before the asserts read seen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTypePostsItsOwnFieldAndRtcStatusTheWholeData() {
        receive("""{"code":200,"data":{"type":"pop_msg","pop_msg":{"user_info":{"name":"Ann"},"msg_info":{"content":"hi"}}}}""")
        receive("""{"code":200,"data":{"type":"rtc_status","rtc_status":2}}""")
        receive("""{"code":200,"data":{"type":"live_status","live_status":1}}""")
        assertEquals("hi", (seen["pop_msg"]!!.single() as PopMsg).msg_info!!.content)
        // For rtc_status the whole WebSocketDataBean is posted, not only the number.
        assertEquals(2, (seen["rtc_status"]!!.single() as WebSocketDataBean).rtc_status)
        assertEquals(listOf<Any?>(1), seen["live_status"])
    }

    @Test
    fun unknownTypesAndBrokenJsonAreDropped() {
        receive("""{"code":200,"data":{"type":"something_new","pop_msg":{"msg_info":{"content":"x"}}}}""")
        // This frame is truncated JSON, and the next one has no data at all.
        receive("""{"code":200,"data":""")
        receive("""{"code":200}""")
        assertEquals(emptyMap<String, List<Any?>>(), seen)
    }
}

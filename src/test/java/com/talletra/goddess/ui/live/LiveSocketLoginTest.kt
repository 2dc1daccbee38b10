/*
 * A Robolectric test opens LiveRoomActivity with the ReplyServer acting as both the HTTP backend
 * and the socket endpoint. The goddess.socketUrl property is redirected to that server, and
 * tearDown restores its earlier value and disconnects the shared WbsClient. The test waits until
 * the pushed chat line appears in the message list, then inspects the first frame the socket sent.
 * That frame is the login, and it must carry the live id and the signed device fields.
 */
package com.talletra.goddess.ui.live

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.di.SignatureHelper
import appserver.ReplyServer
import com.google.gson.JsonParser
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoMainBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.activity.ShadowGifInfoHandle
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.socket.WbsClient
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The live room's socket logs in with the signed device fields, and a message the server pushes shows in the room's chat. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class LiveSocketLoginTest {
    private val replies = Files.createTempDirectory("livesocket").toFile()
    /**
     * This is read before init overwrites the property, so tearDown can put back whatever the run
     * had set.
     */
    private val socketUrl: String? = System.getProperty("goddess.socketUrl") // as the run set it (the build points it at this machine)
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // Setting this in init places it before the activity is built, which is when the room
        // reads where to connect.
        System.setProperty("goddess.socketUrl", server.socketUrl())
        reply("api/v27/live/room", """{"code":200,"msg":"ok","data":{"nickname":"Luna","msg_info":{"content":"Welcome"}}}""")
        // The server answers the socket login with this pop_msg, and the test expects it as the
        // last chat line.
        reply("websocket/login", """{"code":200,"data":{"type":"pop_msg","pop_msg":{"user_info":{"name":"Vega"},"msg_info":{"content":"pushed"}}}}""")
    }

    @After
    fun tearDown() {
        // WbsClient.instance is shared, so it is disconnected here to keep a live connection from
        // carrying into other tests.
        WbsClient.instance.disconnect()
        // The property is cleared when the run never set it, so no stale server URL is left
        // behind.
        socketUrl?.let { System.setProperty("goddess.socketUrl", it) } ?: System.clearProperty("goddess.socketUrl")
        server.stop()
    }

    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText(json)

    @Test
    fun theRoomsSocketLogsInAndShowsWhatTheServerPushes() {
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, Intent(app, LiveRoomActivity::class.java)
            .putExtra("live_id", "12").putExtra("live_record_id", "34")).setup().get()
        val binding = FragmentLiveVideoMainBinding.bind(room.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.requireView())
        @Suppress("UNCHECKED_CAST")
        val shown = { ((binding.msgDataLayout.getChildAt(0) as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<PopMsg, *>).data.map { it.msg_info?.content } }
        var tries = 0
        // This allows up to 3000 rounds, each advancing the looper clock 10 ms and sleeping 10 ms
        // in real time. The clock advance lets delayed work run, and the sleep lets the socket
        // thread deliver.
        while (shown().lastOrNull() != "pushed" && tries++ < 3000) { // the fragment connects 200 ms after its view
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        // The server records frames in arrival order, so the first one must be the login.
        val login = JsonParser.parseString(server.messages.first()).asJsonObject
        assertEquals("login", login["action"].asString)
        // The intent passed live_id as the string "12", but the login must carry it as the number
        // 12.
        assertEquals(12, login["live_id"].asInt)
        val params = login["params"].asJsonObject
        assertEquals("android" to SignatureHelper.getSignedParams()["version"], params["app-type"].asString to params["version"].asString) // the signed header fields
        // The timestamp varies from run to run, so the test only requires it to be present.
        assertTrue(params["time"].asString.isNotEmpty())
        assertEquals("pushed", shown().last())
    }
}

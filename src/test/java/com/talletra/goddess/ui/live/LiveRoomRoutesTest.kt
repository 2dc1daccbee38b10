/*
 * Checks what RouteUtils.jump opens and what each room then shows. The app's singletons and
 * Retrofit point at a local ReplyServer, and its socket URL is handed over through the
 * goddess.socketUrl system property. Each test writes its replies as files, then route resolves a
 * link to the Intent that a plain activity would start. The test builds that activity from the
 * intent and waits in await until the views it looks for fill in. The native room is fed by the
 * room reply and a websocket login reply; the web and not-started pages are driven by calling the
 * page's JavaScript bridge method through reflection. tearDown disconnects WbsClient, restores or
 * clears the property and stops the server.
 */
package com.talletra.goddess.ui.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoMainBinding
import com.talletra.goddess.databinding.LayoutEndShowDialogBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.ui.answer.activity.ShadowGifInfoHandle
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.activity.LiveRoomActivityForWeb
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.socket.WbsClient
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.live.view.EndDialog
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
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

/** The live routes open the web room, or the native room when live_native is set; each shows what its room sends. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class LiveRoomRoutesTest {
    private val replies = Files.createTempDirectory("liveroutes").toFile()
    /**
     * The property's earlier value is read before the init block overwrites it, so tearDown can
     * put it back. Null means it was unset, and tearDown clears it instead.
     */
    private val socketUrl: String? = System.getProperty("goddess.socketUrl")
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // This runs after the saved value above was read, because property initializers and init
        // blocks run in declaration order.
        System.setProperty("goddess.socketUrl", server.socketUrl())
    }

    @After
    fun tearDown() {
        // The client is reached through a static instance, so it is disconnected here to keep one
        // test's socket out of the next.
        WbsClient.instance.disconnect()
        socketUrl?.let { System.setProperty("goddess.socketUrl", it) } ?: System.clearProperty("goddess.socketUrl")
        server.stop()
    }

    /**
     * A request for path is answered from path.json under the replies folder. Parent folders are
     * created first so that nested API paths resolve.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText(json)

    private fun await(done: () -> Boolean) {
        var tries = 0
        // Each round advances the main looper's clock by 10 ms and sleeps 10 ms of real time, for
        // up to 3000 rounds. On timeout it returns quietly and leaves the following asserts to
        // fail.
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
    }

    /** The screen a route opens from a page of the app. */
    private fun route(link: String): android.content.Intent {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // jump must report the link as handled. The intent it started is read from the shadow
        // instead of being launched.
        assertTrue(RouteUtils.jump(page, RouteUtils.TARGET_LOCAL, link))
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun aNativeRoomShowsItsChatAndTheGiftsTheSocketPushes() {
        reply("api/v27/live/room", """{"code":200,"msg":"ok","data":{"nickname":"Luna","msg_info":{"content":"Welcome"},
            "send_msg_record":[{"user_info":{"name":"A"},"msg_info":{"content":"first"}}]}}""")
        // The websocket/login file supplies the frame the room receives: a single pop_gift from
        // Vega for one Rose.
        reply("websocket/login", """{"code":200,"data":{"type":"pop_gift","pop_gift":{"user_info":{"uen":"u9","name":"Vega"},"gift_info":{"id":3,"name":"Rose","count":1}}}}""")
        // live_native=1 sends this list-page route to the native room. Without it, the same route
        // opens the web room, as the last test shows.
        val intent = route("live_list_page?live_id=12&live_record_id=34&live_native=1")
        assertEquals(LiveRoomActivity::class.java.name, intent.component!!.className)

        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().get()
        val binding = FragmentLiveVideoMainBinding.bind(room.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.requireView())
        await { binding.llGift.childCount > 0 && binding.videoHeader.label3.text.isNotEmpty() } // the gift, and the room's reply (its host)
        // Only the first request is pinned. For the native room, is_h5=0 is added after the
        // route's two ids.
        assertEquals("GET /api/v27/live/room?live_id=12&live_record_id=34&is_h5=0", server.requests.first())
        @Suppress("UNCHECKED_CAST")
        val chat = ((binding.msgDataLayout.getChildAt(0) as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<PopMsg, *>).data
        // The record's row comes first and the room's msg_info notice last.
        assertEquals(listOf("first", "Welcome"), chat.map { it.msg_info?.content })
        val gift = binding.llGift.getChildAt(0) as ViewGroup
        // The gift view's second child holds the sender and the gift name on two lines.
        assertEquals("Vega\nRose", (gift.getChildAt(1) as TextView).text.toString())
    }

    /** The not-started page loads the link's page, and the page's finish message (type 10) closes it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theNotStartedPageLoadsItsPageAndThePageClosesIt() {
        val intent = route("live_unstart?url=" + server.baseUrl() + "/live/start.html")
        val page = Robolectric.buildActivity(com.talletra.goddess.ui.live.video.ui.activity.LiveVideoUnStartActivity::class.java, intent).setup().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.webview)
        assertEquals(server.baseUrl() + "/live/start.html", shadowOf(web).lastLoadedUrl)
        // Draining the looper lets layout run. The qualifiers give a 780dp screen at xxhdpi, 2340
        // px tall, so more than 1500 px means the web view takes most of it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isShown && web.measuredHeight > 1500) // the page fills the screen
        // The bridge is looked up under the name androidwebview, and its method is reached by
        // reflection on its runtime class, with accessibility forced.
        val bridge = shadowOf(web).getJavascriptInterface("androidwebview")
        bridge.javaClass.getMethod("commonJsToNativeTransferData", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"type":10,"data":""}""")
        // The type 10 message finishes the page through queued work, so the test waits before
        // asserting.
        await { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWebRoomLoadsItsPagePlaysTheStreamThePageSendsAndShowsTheEndDialog() {
        val intent = route("live_list_page?live_id=12&live_record_id=34")
        assertEquals(LiveRoomActivityForWeb::class.java.name, intent.component!!.className)

        val room = Robolectric.buildActivity(LiveRoomActivityForWeb::class.java, intent).setup().get() // loads RtsSDK
        val web = room.binding.webView
        // Only the URL's end is checked: the route's two ids and is_manage=0 come last.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("&live_id=12&live_record_id=34&is_manage=0"))

        // The page hands over the stream through its bridge: the player prepares and shows.
        val bridge = shadowOf(web).getJavascriptInterface("androidwebview")
        // A type 1 message carries the stream address as its data.
        bridge.javaClass.getMethod("commonJsToNativeTransferData", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"type":1,"data":"artc://live.example/12"}""")
        await { room.binding.surfaceView.visibility == View.VISIBLE }
        // The loading view must be gone once the surface shows.
        assertEquals(View.GONE, room.binding.loadingView.visibility)

        MessageBus.get<EndInfo>("endInfo").post(EndInfo("打赏成功", "主播将全额收到您的打赏")) // what a reward in the room's answer dialog posts
        shadowOf(Looper.getMainLooper()).idle()
        val decor = room.window.decorView as ViewGroup
        // The dialog is added to the window's decor view, and exactly one EndDialog must be found
        // there.
        val end = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<EndDialog>().single()
        // The binding is taken from the dialog's inflated view, and its hint shows the first
        // EndInfo string.
        assertEquals("打赏成功", DataBindingUtil.getBinding<LayoutEndShowDialogBinding>(end.popupImplView)!!.hintText.text.toString())
    }
}

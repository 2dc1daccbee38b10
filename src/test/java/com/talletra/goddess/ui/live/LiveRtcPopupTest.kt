/*
 * Robolectric tests drive LiveRtcPopup against a local ReplyServer that answers each request from
 * a JSON file under a temp directory. The init block points the app's singletons and Retrofit at
 * that server and seeds the live ids that the popup reads. rtcReply rewrites the reply between
 * steps, show opens the popup in a fresh activity, and await pumps the main looper until the view
 * reaches the expected state. The server's request log then shows which calls the popup made and
 * in what order.
 */
package com.talletra.goddess.ui.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.popup.LiveRtcPopup
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The mic-link sheet shows the viewer's link state from the server, applies for the mic, and asks a guest to log in. */
@RunWith(RobolectricTestRunner::class)
class LiveRtcPopupTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own reply directory and
     * server.
     */
    private val replies = Files.createTempDirectory("liveRtc").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        // The base URL must be set before show(), because the popup's requests go through this
        // client.
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("live_id", "12")
        // The 34 seeded here is the live_record_id query value that the first test expects on the
        // GET.
        MmKvUtils.put("live_record_id", "34")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * This overwrites the same file each time, so a later call changes what the next request to
     * this path receives.
     */
    private fun rtcReply(status: Int, question: String) = File(replies, "api/v29/request_rtc.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"","data":{"status":$status,"rtc_id":5,"tip1":"Queue: 2","tip2":"Be polite","question":"$question"}}""")

    /**
     * This gives up after about 3000 tries of 20 ms, roughly a minute. It does not fail by itself,
     * so a timeout shows up in the asserts that follow.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        // done() is checked before the counter, so a condition that already holds costs no idle or
        // sleep.
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun show(): LiveRtcPopup {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return LiveRtcPopup(activity).also { XPopup.Builder(activity).asCustom(it).show() }
    }

    @Test
    fun aViewerAppliesForTheMicAndThenSeesTheQuestionPrompt() {
        MmKvUtils.put("uid", "u1")
        rtcReply(0, "")
        val popup = show()
        val apply = popup.findViewById<TextView>(R.id.tvApplyLink)
        await { popup.findViewById<TextView>(R.id.tvTip1).text.isNotEmpty() }
        assertEquals("Queue: 2", popup.findViewById<TextView>(R.id.tvTip1).text.toString())
        assertEquals("申请连线", apply.text.toString())
        assertEquals(View.GONE, popup.findViewById<View>(R.id.tvCancel).visibility)

        // The reply is switched to status 1 before the click, so the POST is answered with the
        // applied state.
        rtcReply(1, "")
        apply.performClick()
        // Both checks are needed: the label alone could change before the request log holds both
        // calls.
        await { server.requests.size == 2 && apply.text.toString() != "申请连线" }
        assertEquals(listOf("GET /api/v29/request_rtc?live_record_id=34", "POST /api/v29/request_rtc"), server.requests)
        assertEquals("补充连线问题", apply.text.toString())
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.tvCancel).visibility)
    }

    @Test
    fun aGuestSeesOnlyTheLoginPanel() {
        // An empty uid counts as a guest, and the test expects the popup to make no request at
        // all.
        MmKvUtils.put("uid", "")
        val popup = show()
        // A single idle is enough here because no network reply is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.llLogin).visibility)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.llApply).visibility)
        assertEquals(emptyList<String>(), server.requests)
    }
}

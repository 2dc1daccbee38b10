/*
 * Drives the consult tab's call flows in Robolectric against a local reply server. Each test
 * writes JSON reply files into the temp directory the server was started on, then acts through a
 * view model, a MessageBus post, a touch or a click, and polls with await until the main looper
 * has delivered the result. The popup helper finds the apply popup among the decor view's direct
 * children, and shown reads its price and coin texts. Requests are checked as method-and-path
 * strings in server.requests, and form bodies in server.bodies. The constructor points
 * RetrofitClient at the server before any test builds an activity.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.talletra.goddess.R
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import com.talletra.goddess.ui.consult.popup.StartRtcHomePopup
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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
import org.robolectric.shadows.ShadowSettings
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The consult tab, also under the chat screen, answers the chat's call icon and a pack's "ask now" with the apply popup, which shows the consultant's price and my coins; its call asks for that consultant, and beside a waiting request it asks before cancelling. */
@RunWith(RobolectricTestRunner::class)
class ConsultCallTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own directory and
     * one test's reply files never reach another.
     */
    private val replies = Files.createTempDirectory("consultcall").toFile()
    /**
     * Writes <path>.json under replies, creating parent folders, with data wrapped in a code 200
     * envelope; for example, reply("api/v46/consult/astr_ask", …) creates
     * api/v46/consult/astr_ask.json.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")
    /**
     * Declared after replies and before the init block because Kotlin runs initializers in textual
     * order, and each of the three needs the one before it.
     */
    private val server = ReplyServer.start(replies)

    /**
     * Runs once replies and server exist, setting up the app-wide singletons the screens use and
     * pointing RetrofitClient at the server's base URL.
     */
    init {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        Utils.init(app); AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app) // MyApp does these at start
        RetrofitClient.init(server.baseUrl())
    }

    /**
     * Idles the main looper before stopping the server, so callbacks still queued run while the
     * server can still answer.
     */
    @After
    fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); server.stop() }

    /** MainActivity's consult tab, ConsultFragment, in its activity; [covered]: the chat screen lies over it, as when the chat's call icon is tapped, and is returned. */
    private fun consultTab(covered: Boolean = false): AppCompatActivity {
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        tab.get().setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so its views and listeners exist when
        // this returns.
        tab.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ConsultFragment()).commitNow()
        if (!covered) return tab.get()
        // With covered, a second activity is built and returned, and the first, which holds
        // ConsultFragment, is paused and stopped beneath it; the popup is then expected on the
        // returned activity.
        val chat = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        tab.pause().stop()
        return chat
    }

    private fun popup(activity: AppCompatActivity): StartRtcHomePopup? {
        val decor = activity.window.decorView as ViewGroup
        // Looks only at direct children of the decor view and returns null until the popup has
        // been added there.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<StartRtcHomePopup>().firstOrNull()
    }

    private fun await(done: () -> Boolean) {
        var tries = 0
        // Each round advances the main looper's clock by 50 ms and sleeps 10 ms so background
        // threads can progress. tries++ < 3000 caps it at 3000 rounds (150 s of looper time, about
        // 30 s real), after which it returns quietly and the next assertion fails.
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Returns the price text and the user's coin text, in that order.
     */
    private fun shown(popup: StartRtcHomePopup) =
        popup.findViewById<TextView>(R.id.tvAgreement).text.toString() to popup.findViewById<TextView>(R.id.tvUserThree).text.toString()

    @Test
    fun theChatsCallIconOpensTheApplyPopupOverTheChatAndTheCallAsksForThatConsultant() {
        val chat = consultTab(covered = true)
        reply("api/v46/consult/rtc_status_info", """{"id":0,"astr_id":"4","status":0,"name":"Vega","price_coin":12,"user_coin":345}""")
        // The astrId of 4 set here is what the asserted query's astr_id=4 and the later body's
        // astr_id=4 must carry.
        ChatDetailsViewModel().apply { astrId = 4 }.callNow()
        await { popup(chat) != null }
        assertTrue(server.requests.contains("GET /api/v46/consult/rtc_status_info?id=0&astr_id=4"))
        // price_coin 12 shows as "12准币/分钟" and user_coin 345 shows as "345".
        assertEquals("12准币/分钟" to "345", shown(popup(chat)!!))

        // The permission is granted before tvSubmitVoice is clicked, and that click is expected to
        // post rtc_interaction.
        shadowOf(chat.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        popup(chat)!!.findViewById<android.view.View>(R.id.tvSubmitVoice).performClick()
        await { server.requests.contains("POST /api/v46/consult/rtc_interaction") }
        // The body must carry astr_id=4 from the view model and gift_id=0.
        assertTrue(server.bodies.contains("POST /api/v46/consult/rtc_interaction astr_id=4&gift_id=0"))
    }

    @Test
    fun aPacksAskNowAsksForAConsultantAndOpensItsPopup() {
        val tab = consultTab()
        reply("api/v46/consult/astr_ask", """{"astr_id":"8","status":0,"name":"Lyra","price_coin":20,"user_coin":90}""")
        MessageBus.get("31").post(true) // what GiftPackDetailActivity posts for a pack that covers every consultant
        // The tab is not covered here, so the popup is looked for on the tab's own activity.
        await { popup(tab) != null }
        assertTrue(server.requests.contains("POST /api/v46/consult/astr_ask"))
        // price_coin 20 and user_coin 90 show as "20准币/分钟" and "90".
        assertEquals("20准币/分钟" to "90", shown(popup(tab)!!))
    }

    /** A finger beside the popup of a waiting request asks first; its 取消申请, seen at 1080x2340, cancels the request. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun besideAWaitingRequestTheConfirmCancelsIt() {
        val tab = consultTab()
        // status 12 and id 77 describe a waiting request; the wait below holds until the popup
        // reports isApply.
        reply("api/v46/consult/astr_ask", """{"id":77,"astr_id":"8","status":12,"btn_text":"In queue","name":"Lyra","price_coin":20,"user_coin":900}""")
        reply("api/v46/consult/rtc_cancel", """{"id":77,"consult_info":{"status":4,"tip":"cancelled","target":"","link":""}}""")
        MessageBus.get("31").post(true)
        await { popup(tab)?.isApply() == true }
        val t = SystemClock.uptimeMillis()
        // Down and up at (540, 100) px, beside the popup: 540 is half the 1080 px width (360 dp ×
        // 3 at xxhdpi), and 100 px lies near the top.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) tab.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 540f, 100f, 0))
        // Idling lets the confirm dialog be shown before its buttons are searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(views(tab.window.decorView).single { it.id == R.id.tv_cancel }, "继续等待")
        // single fails if the button is missing or appears more than once.
        val cancel = views(tab.window.decorView).single { it.id == R.id.tv_confirm }
        assertSeen(cancel, "取消申请")
        tap(cancel)
        await { server.requests.contains("POST /api/v46/consult/rtc_cancel") }
        // await gives up silently, so the request is asserted again.
        assertTrue(server.requests.contains("POST /api/v46/consult/rtc_cancel"))
    }

    /** A call hidden to the float shows its time there; a finger on the float, at 1080x2340, brings the call's page back. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCallsFloatShowsItsTimeAndAFingerOnItReopensTheCall() {
        val tab = consultTab()
        // Makes Settings.canDrawOverlays report true, so EasyFloat may show its window.
        ShadowSettings.setCanDrawOverlays(true)
        (tab.supportFragmentManager.fragments.single() as ConsultFragment).showConsultTimeDialog(SystemClock.elapsedRealtime() - 125000)
        shadowOf(Looper.getMainLooper()).idle()
        val float = EasyFloat.getFloatView()!!
        // The base is 125000 ms before now, so 125 s reads as 02:05 on the chronometer.
        assertSeen(float.findViewById<Chronometer>(R.id.cm_time), "02:05")
        tap(float.findViewById(R.id.ll_content))
        // The tap on ll_content must start AudioChatDetailsActivity from the tab.
        assertEquals(AudioChatDetailsActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
    }
}

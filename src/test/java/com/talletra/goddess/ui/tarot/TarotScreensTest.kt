/*
 * Starts a ReplyServer over a fresh temp directory, points both HTTP clients at it and starts
 * Koin, all at construction, then drives the tarot activities under Robolectric. JUnit builds a
 * new instance for each test, so each test gets its own directory, server and Koin start. Each
 * test writes the replies it needs with reply() before it builds its activity. Checks that a
 * request went out read the server's log, kept as "METHOD /path" lines. await pumps the main
 * looper until a condition holds. tearDown stops Koin and the server and drops any stored uid.
 */
package com.talletra.goddess.ui.tarot

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.tarot.activity.TaroHomeActivity
import com.talletra.goddess.ui.tarot.activity.TarotResultActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchActivity
import com.talletra.goddess.ui.tarot.view.RemoteControlView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The guide over the laid cards tells to drag a card to the slots and goes on a tap; cutting the cards asks for a reading and opens its result, which shows its spread and shares it. The question home's tarot page checks a typed question and sends it to the cutting screen. */
@RunWith(RobolectricTestRunner::class)
class TarotScreensTest {
    /**
     * A new directory per instance keeps one test's reply files out of the next test's server.
     */
    private val replies = Files.createTempDirectory("tarot").toFile()
    /**
     * Writes the body to "<path>.json" under the replies directory, creating the nested folders
     * first, so "api/v21/divination/tarot_add" becomes replies/api/v21/divination/tarot_add.json.
     * Calling it again for the same path overwrites the earlier body.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Declared before the init block, and Kotlin runs property initializers and init blocks in
     * declaration order, so server.baseUrl() already exists when init reads it.
     */
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The context holders are set before the clients are configured. Retrofit and
     * HttpClientManager both get the server's base URL, so a screen reaches the reply server
     * whichever client it uses. Koin starts last, with the app's own modules.
     */
    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
    }

    @After
    fun tearDown() {
        // commit() writes synchronously, so the uid that the last test stores is gone before
        // another test runs.
        UserInstance.preferences.edit().remove("uid").commit()
        // stopKoin is required because startKoin throws if a Koin application is already running
        // when the next instance's init starts it again.
        stopKoin(); server.stop()
    }

    /**
     * Polls done() for up to 10 seconds of wall-clock time. Each pass advances the Robolectric
     * main looper by 50 ms of virtual time and sleeps 10 ms of real time, so network threads can
     * post their results. On timeout it returns quietly, and the caller's next assertion reports
     * the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(10)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCutCardsAskForAReadingAndOpenItsResult() {
        reply("api/v21/divination/tarot_add", """{"code":200,"data":{"tarot_id":"9"}}""")
        // The question and type extras are what the cutting screen sends along when it asks for a
        // reading.
        val intent = Intent(app, TarotSwitchActivity::class.java).putExtra("question", "去留?").putExtra("type", 2)
        val activity = Robolectric.buildActivity(TarotSwitchActivity::class.java, intent).setup().visible().get()
        val cards = activity.findViewById<android.widget.FrameLayout>(R.id.id_7f0a160c)
        // The opening animation loads; the host's frame clock does not run it, so it is ended here.
        val animation = activity.findViewById<LottieAnimationView>(R.id.id_7f0a0f37)
        await { animation.composition != null }
        (animation.drawable as LottieDrawable).endAnimation()
        // The row is filled asynchronously, so the test waits until all 78 cards are added before
        // it asserts.
        await { cards.childCount == 78 }
        assertEquals(78, cards.childCount)
        // The guide lies over the laid cards with its word until a tap.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The guide is taken as the last child of the content frame, that is, the view added on
        // top of the laid cards.
        val guide = content.getChildAt(content.childCount - 1)
        assertSeen(views(guide).filterIsInstance<TextView>().single(), "长按卡牌，拖到上方牌位")
        tap(guide)
        // A null parent shows that the tap removed the guide from the hierarchy rather than just
        // hiding it.
        assertEquals(null, guide.parent)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.id_7f0a0f37).visibility)
        // The card row scrolls inside its scroll view, and the title names the card at the centre.
        val row = activity.findViewById<com.talletra.goddess.libbase.view.HVScrollView>(R.id.scrollView)
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling to the far end and back makes the row report scroll changes, so the title is
        // recomputed for the card at position zero.
        row.scrollTo(cards.width, 0); row.scrollTo(0, 0)
        assertEquals("第1张", activity.findViewById<TextView>(R.id.id_7f0a036c).text.toString())
        // The remote control reports that every slot holds a card.
        val control = activity.findViewById<RemoteControlView>(R.id.id_7f0a0474)
        // callback is a private field of RemoteControlView, read by reflection. Calling onFinished
        // directly plays the moment at which every slot holds a card, without dragging 78 views.
        val callback = RemoteControlView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(control) as ResultCallback
        callback.onFinished()
        // The screen finishes itself after the reading request returns, so isFinishing marks the
        // end of that round trip.
        await { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("POST /api/v21/divination/tarot_add") })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TarotResultActivity::class.java.name, next.component!!.className)
        assertEquals("9", next.getStringExtra("tarot_id"))
    }

    @Test
    fun theResultShowsItsSpreadAndSharesIt() {
        // Builds one card's JSON from n: the image, tips and name carry n, so "位2" and "牌3" below
        // identify the second and third cards.
        val card = { n: Int -> """{"img":"c$n.png","tips":"位$n","name":"牌$n","location":"正","keyword":"k","content":"c","desc":"d"}""" }
        reply("api/v21/divination/get_tarot_detail", """{"code":200,"data":{"question":"去留?","tarot_cards":[${card(1)},${card(2)},${card(3)}],
            "status":0,"flag":1,"gid":"g","unlock_btn":"u","create_time":"2024.03.01","customer_service":null,"ai_answer":null}}""")
        val intent = Intent(app, TarotResultActivity::class.java).putExtra("tarot_id", "9")
        val activity = Robolectric.buildActivity(TarotResultActivity::class.java, intent).setup().get()
        val spread = activity.findViewById<View>(R.id.tarotType1Layout)
        // Waits until the third position's name is filled, which happens only after the detail
        // reply is parsed.
        await { spread.findViewById<TextView>(R.id.tarot_pos3_name).text.isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v21/divination/get_tarot_detail?tarot_id=9"))
        assertEquals("牌3", spread.findViewById<TextView>(R.id.tarot_pos3_name).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tarotType2Layout).visibility)
        // The save icon opens a bottom sheet that repeats the question and the same three-card
        // spread for sharing.
        activity.findViewById<View>(R.id.icon_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(dialog.isShowing)
        assertEquals("去留?", dialog.findViewById<TextView>(R.id.question_text)!!.text.toString())
        val shared = dialog.findViewById<View>(R.id.layout_tarot_type1_view)!!
        assertEquals("位2", shared.findViewById<TextView>(R.id.tarot_pos2_text).text.toString())
        // Cancel dismisses the sheet, which leaves isShowing false.
        dialog.findViewById<View>(R.id.cancel_view)!!.performClick()
        assertTrue(!dialog.isShowing)
    }

    /** Type 3 opens the question home on its third tab, which shows the tarot page. */
    @Test
    fun theQuestionHomeOpensOnItsThirdTab() {
        reply("api/v24/divination/get_recommend", """{"code":200,"data":{"img":"","title":"Tarot","is_first":0,"list":[]}}""")
        val intent = Intent(app, TaroHomeActivity::class.java).putExtra("type", 3).putExtra("name1", "Dice").putExtra("name2", "Tarot").putExtra("name3", "Sign")
        val activity = Robolectric.buildActivity(TaroHomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab positions count from zero, so type 3 selects position 2.
        assertEquals(2, activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.title_tab).selectedTabPosition)
        assertTrue(activity.findViewById<View>(R.id.edit_input).isShown)
    }

    @Test
    fun theQuestionHomeSendsATypedQuestionToTheTarotDraw() {
        reply("api/v24/divination/get_recommend", """{"code":200,"data":{"img":"","title":"Tarot","is_first":0,"list":[]}}""")
        // Stores a uid before the screen opens. tearDown removes it again.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        val intent = Intent(app, TaroHomeActivity::class.java).putExtra("type", 2).putExtra("name1", "Dice").putExtra("name2", "Tarot")
        val activity = Robolectric.buildActivity(TaroHomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.findViewById<TextView>(R.id.edit_input)
        val ask = activity.findViewById<View>(R.id.id_7f0a030e)
        // A question containing "!@#" starts no activity, so nextStartedActivity stays null.
        input.text = "Stay or go?!@#"
        ask.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The same words without the symbols are accepted. The question and type 2 are forwarded
        // to TarotSwitchActivity.
        input.text = "Stay or go"
        ask.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TarotSwitchActivity::class.java.name, started.component!!.className)
        assertEquals("Stay or go", started.getStringExtra("question"))
        assertEquals(2, started.getIntExtra("type", 0))
    }
}

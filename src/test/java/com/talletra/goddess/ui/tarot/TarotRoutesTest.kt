/*
 * Opens the tarot screens the way server links do. route asks RouteUtils to jump from the
 * application, and the intent it starts is then built as a Robolectric activity. The init block
 * points Retrofit, HttpClientManager and a system property at one reply server and rebuilds the
 * Replies API service. It also starts Koin, stores uid u1, and serves the fortune-card create
 * reply that both draw tests share. View-based screens are driven through the main looper in 100
 * ms steps with idle, while the compose rule waits on Compose nodes for the card-select draw.
 * Helpers find views by type or text, wait for started intents, and drop drag events onto every
 * slot the spread has drawn.
 */
package com.talletra.goddess.ui.tarot

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Activity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.tarot.activity.TaroHomeActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchActivity2
import com.talletra.goddess.ui.tarot.activity.TarotSwitchDetailActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchRecordActivity
import com.talletra.goddess.ui.tarot.view.RemoteControlView
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The tarot screens only routes open: the question home without history (tarot_home) shows its first tab and sends a tarot question to the draw; the one-card fortune draw (fortune_card) and the card-select draw (tarot_card_select) save the drawn card and open its record, and the draw's records delete a record. */
@RunWith(RobolectricTestRunner::class)
class TarotRoutesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("tarotroutes").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Set just before Replies.rebuildApiService is called; the two calls stay in this order.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        startKoin { androidContext(app); modules(getAppModules()) }
        // The uid u1 is written both to MMKV and to the shared preferences.
        MmKvUtils.put("uid", "u1")
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        // The create reply's id 31 is what both draw tests expect as the started detail's cardId
        // "31".
        reply("api/v35/fortune_card/create", """{"code":200,"msg":"","data":{"card_img":"https://x/12-2.png","id":31,"name":"Card 12","time":"2026-01-01"}}""")
    }

    /**
     * An empty rule launches no activity. It only lets the tests reach the Compose content of
     * activities that Robolectric builds. The get: target places the annotation on the getter that
     * JUnit reads.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    /**
     * idleFor advances the paused looper clock by 100 ms and runs whatever is due, so delayed
     * posts also run, unlike a plain idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** What a server link opens: the route's screen, started from the application. */
    private fun route(link: String): Intent {
        // jump has to return true, so a link it does not handle fails here.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, link))
        // Read from the application's shadow, since the jump starts the screen from the
        // application context.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Polls until the activity starts something. nextStartedActivity removes the intent it
     * returns, so each start is returned only once.
     */
    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        Replies.waitFor { idle(); intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Checks the root first, then its children depth-first, and returns the first view of the type
     * that passes the filter. By default the filter accepts any view.
     */
    private fun <T : View> find(root: View, type: Class<T>, which: (T) -> Boolean = { true }): T? = when {
        type.isInstance(root) && which(type.cast(root)) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type, which) }
        else -> null
    }

    /**
     * True when the view, or any view below it, is a group with exactly 78 children.
     */
    private fun cardRow(view: View): Boolean = view is ViewGroup && (view.childCount == 78 || (0 until view.childCount).any { cardRow(view.getChildAt(it)) })

    /** Drops a dragged card on each slot of the spread, as the drag of a long-pressed card ends there. */
    private fun dropOnEverySlot(activity: Activity, slots: Int) {
        var spread: RemoteControlView? = null
        // The spread takes cards once the row of 78 face-down cards is laid out.
        Replies.waitFor { idle(); spread = find(activity.window.decorView, RemoteControlView::class.java)?.takeIf { cardRow(activity.window.decorView) }; spread != null }
        // measure(0, 0) asks for an unspecified size. Creating the bitmap fails if that width or
        // height is zero, so the spread has to report a positive size.
        spread!!.measure(0, 0)
        // Drawing onto an offscreen bitmap runs the spread's draw without a window.
        spread!!.draw(Canvas(Bitmap.createBitmap(spread!!.measuredWidth, spread!!.measuredHeight, Bitmap.Config.ARGB_8888)))
        @Suppress("UNCHECKED_CAST") // the slots the spread drew
        val rects = RemoteControlView::class.java.getDeclaredField("itemRects").apply { isAccessible = true }.get(spread) as List<android.graphics.Rect>
        // The slot count has to match the spread: 1 for the fortune-card draw.
        assertEquals(slots, rects.size)
        for (rect in rects) {
            // Each event is placed at the exact centre of the slot.
            val x = rect.exactCenterX()
            // The result flag is true only on the drag-ended event, which marks the drop as
            // accepted.
            fun event(action: Int) = DragEventBuilder.newBuilder().setAction(action).setX(x).setY(rect.exactCenterY())
                .setClipData(ClipData.newPlainText("value", "")).setResult(action == DragEvent.ACTION_DRAG_ENDED).build()
            // Each slot gets the full sequence of start, drop and end, in that order, through the
            // spread's own drag listener.
            spread!!.onDrag(spread, event(DragEvent.ACTION_DRAG_STARTED))
            spread!!.onDrag(spread, event(DragEvent.ACTION_DROP))
            spread!!.onDrag(spread, event(DragEvent.ACTION_DRAG_ENDED))
        }
    }

    @Test
    fun theTarotHomeSendsATarotQuestionToTheDraw() {
        // An empty recommend list is enough for the home to finish loading.
        reply("api/v24/divination/get_recommend", """{"code":200,"msg":"","data":{"img":"","title":"Tarot","list":[]}}""")
        // The type=2 in the link reaches the recommend request below as type=2.
        val home = Robolectric.buildActivity(TaroHomeActivity::class.java, route("tarot_home?type=2")).setup().visible().get()
        Replies.waitFor { idle(); server.requests.contains("GET /api/v24/divination/get_recommend?type=2") } // its tarot tab
        home.findViewById<EditText>(R.id.edit_input).setText("Will I pass")
        // Clicking id_7f0a030e after typing the question starts the draw.
        home.findViewById<View>(R.id.id_7f0a030e).performClick()
        val draw = started(home)
        assertEquals(TarotSwitchActivity::class.java.name, draw.component!!.className)
        // The typed text is passed on as the question extra.
        assertEquals("Will I pass", draw.getStringExtra("question"))
    }

    @Test
    fun theTarotHomeOfTypeOneShowsItsFirstTab() {
        reply("api/v24/divination/get_recommend", """{"code":200,"msg":"","data":{"img":"","title":"Tarot","list":[]}}""")
        val home = Robolectric.buildActivity(TaroHomeActivity::class.java, route("tarot_home?type=1")).setup().visible().get()
        Replies.waitFor { idle(); server.requests.contains("GET /api/v24/divination/get_recommend?type=1") }
        // isShown also needs the view's parents to be visible and attached, which is why the
        // activity is built with visible().
        assertTrue(home.findViewById<View>(R.id.edit_input).isShown)
    }

    @Test
    fun theFortuneCardsRecordsDeleteARecordWhoseReplyHasNoData() {
        // A single record with id 11 is served.
        reply("api/v35/fortune_card/list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"card_img":"","id":11,"name":"The Star","time":"2026-12-01"}]}}""")
        reply("api/v35/fortune_card/delete", """{"code":200,"msg":"","data":null}""")
        val screen = Robolectric.buildActivity(TarotSwitchActivity2::class.java, route("fortune_card")).setup().visible().get()
        // The 抽牌记录 text is clicked, and the records screen is built from the intent that click
        // starts.
        find(screen.window.decorView, TextView::class.java) { it.text.toString() == "抽牌记录" }!!.performClick()
        val records = Robolectric.buildActivity(TarotSwitchRecordActivity::class.java, started(screen)).setup().visible().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        Replies.waitFor { idle(); list.findViewHolderForAdapterPosition(0) != null }
        // A long click on row 0 brings up a confirmation with a 确认 button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The search runs again on each call, since the confirm view appears only after the long
        // click is handled.
        fun confirm() = find(records.window.decorView, TextView::class.java) { it.text.toString() == "确认" }
        Replies.waitFor { idle(); confirm() != null }
        confirm()!!.performClick()
        // The record's id 11 is sent as id=11.
        Replies.waitFor { idle(); server.requests.contains("DELETE /api/v35/fortune_card/delete?id=11") }
        idle() // the reply's null data reaches the screen
        // The row is gone even though the reply carries no data.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun theFortuneCardDrawsOneCardAndOpensItsRecord() {
        val screen = Robolectric.buildActivity(TarotSwitchActivity2::class.java, route("fortune_card")).setup().visible().get()
        // The fortune-card spread has a single slot.
        dropOnEverySlot(screen, 1)
        val detail = started(screen)
        assertEquals(TarotSwitchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("31", detail.getStringExtra("cardId"))
        // The drop posts the create request, and the reply's id 31 is what the detail receives.
        assertTrue(server.requests.contains("POST /api/v35/fortune_card/create"))
    }

    @Test
    fun theCardSelectDrawSavesItsCardAndOpensItsRecord() {
        reply("api/v47/divination/get_tarot_intro", """{"code":200,"msg":"","data":[]}""")
        val intent = route("tarot_card_select?from=card_select")
        // The card-select link opens NewTarotSwitch2Activity.
        assertEquals(NewTarotSwitch2Activity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NewTarotSwitch2Activity::class.java, intent).setup().visible().get() as NewTarotSwitch2Activity
        // Each Compose wait allows up to 30 seconds.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("前往抽牌").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("前往抽牌").performClick()
        // After 前往抽牌 is clicked, the view model's isShowCards has to turn false before the tap
        // below.
        compose.waitUntil(30_000) { !screen.viewModel.isShowCards }
        // Taps the root at its horizontal centre, 60 dp above its bottom edge.
        compose.onRoot().performTouchInput { click(Offset(centerX, bottom - 60.dp.toPx())) }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("确定").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(30_000) { server.requests.contains("POST /api/v35/fortune_card/create") }
        // peek leaves the intent in place, so the next line still gets it.
        compose.waitUntil(30_000) { idle(); shadowOf(screen).peekNextStartedActivity() != null } // the drawn card settles, then its record's detail opens
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TarotSwitchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("31", detail.getStringExtra("cardId"))
        // single throws unless exactly one card was drawn, and that card's card_id has to be 12.
        assertEquals(12, screen.viewModel.drawnCards.single().card_id)
    }
}

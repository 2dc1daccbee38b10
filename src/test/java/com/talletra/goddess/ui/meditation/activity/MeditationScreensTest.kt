/*
 * Opens the meditation activities in Robolectric against a ReplyServer that serves one wrapped
 * JSON body per meditate endpoint. The screens are Compose, so nodes finds the ViewRootForTest
 * under the decor view and flattens its unmerged semantics tree. texts, showing and tap all work
 * on that list. tapTopRightIcon sends real touch events instead, for an icon that has no text to
 * find it by. The tests check what is shown, the extras of started intents and the exact requests
 * the server recorded. tearDown clears the uid that one test stores, because these holders are
 * shared across tests.
 */
package com.talletra.goddess.ui.meditation.activity

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.dialog.MeditateHistoryDialog
import com.talletra.goddess.ui.meditation.dialog.MeditateListShareDialog
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The meditation screens: the catalogue, a course's page, the history and the player, each on the server's replies. */
@RunWith(RobolectricTestRunner::class)
class MeditationScreensTest {
    private val replies = Files.createTempDirectory("meditation").toFile().apply {
        // Wraps data in a code-200 envelope with an empty msg and writes it as
        // api/v41/meditate/<path>.json.
        fun reply(path: String, data: String) =
            File(this, "api/v41/meditate/$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"","data":$data}""")
        reply("list", """{"total":1,"per_page":10,"current_page":1,"last_page":1,"data":[
            {"id":7,"style":1,"img":"","title":"Calm Sea","desc":["10min"],"tag_list":[{"name":"Free","bg_color":"#FFFBE5","color":"#DBBA16"}]}]}""")
        reply("detail", """{"type":1,"title":"Calm Sea","content":"c","desc":["10min"],"img":"","share_img":"","tag_list":[],"tip1":null,
            "chapter_data":[{"sign":0,"status":1,"unlock_toast_type":1,"sub_info":{"btn_name":"Book","btn_type":1,"content":"Starts at 8"},"btn_data":[{"type":1,"name":"Buy","bg_color":"#4C60D6"}],
            "list":[{"id":31,"status":1,"title":"Breathe","duration":300}]}]}""")
        reply("subscribe", "{}")
        reply("my_info", """{"today_minute":5,"total_time":90,"total_day":12,"total_time_unit":"min","max_running_days":4,"tip":"Full moon",
            "meditate_data":[{"date":"2026-12-03","is_crescent":1,"is_bad_luck":0}],"crescent_num":1,"bad_luck_num":0}""")
        // The single chapter, id 31, matches the chapterId extra that the player test passes.
        reply("play_list", """{"title":"Calm Sea","sts_sign":"","bg_url":null,"chapter_list":[{"id":31,"title":"Breathe","duration":300,"audio":"http://127.0.0.1/b.mp3"}]}""")
    }
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Removes the stored uid and resets userIdLiveData, so the uid set in
        // aCourseIsBookedFromItsPage does not reach later tests.
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * find searches the view tree depth-first for the first ViewRootForTest, the Compose host.
     * walk then lists every node of its unmerged tree in pre-order, children after their parent.
     * With no Compose host the list is empty.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        find(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node can carry several Text values, so they are flattened into one list of strings.
     */
    private fun texts(activity: Activity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Loops until every wanted text is present or 30 s of wall time have passed. Each round moves
     * the looper clock 20 ms ahead so timed posts also run. It returns the last texts either way,
     * so callers assert on the result.
     */
    private fun showing(activity: Activity, vararg wanted: String): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (!texts(activity).containsAll(wanted.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
        return texts(activity)
    }

    /** Taps the nearest clickable node around the text. */
    private fun tap(activity: Activity, text: String) {
        // first throws if no node shows the text. The text usually sits on a child of the
        // clickable node, so the loop climbs parents until one has OnClick. If none has one, node
        // ends as null and the !! fails.
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the centre of the title bar's last icon, handed in at the window's root as a touch is. */
    private fun tapTopRightIcon(activity: Activity) {
        // Candidates are clickable nodes whose bottom is within the top 400 px of the window. The
        // one whose left edge is furthest right is taken as the title bar's last icon.
        val icon = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.bottom < 400f }
            .maxBy { it.boundsInWindow.left }.boundsInWindow
        val time = SystemClock.uptimeMillis()
        // A DOWN and then an UP at the same point and time, both sent at the decor view, make one
        // tap the way a finger would.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, icon.center.x, icon.center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The share popup's card holds [text] and a finger's 微信 pictures it (the phone has no WeChat). */
    private fun sharesItsCard(activity: Activity, popup: View, textId: Int, text: String) {
        val card = popup.findViewById<View>(R.id.shareCard)
        assertSeen(card)
        assertSeen(card.findViewById(textId), text)
        assertSeen(popup.findViewById(R.id.subtitleView), "QQ好友")
        // The tap on contentView2, the 微信 entry, is expected to draw the card into a file and then
        // show a toast.
        tap(popup.findViewById(R.id.contentView2))
        // A non-empty composite image in external shareDir shows the card was pictured.
        assertTrue(File(activity.getExternalFilesDir("shareDir"), "composite_result_cache_meditate.jpg").length() > 0)
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRouteOpensTheCatalogueWhichLoadsItsPageAndSwitchesTabs() {
        // intentFor resolves the local route to an intent. The !! fails here if the route is not
        // recognised.
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "meditate_list?type=0&need_auth=0", null)!!
        val activity = Robolectric.buildActivity(MeditationActivity::class.java, intent).setup().get()
        showing(activity, "推荐", "上拉加载更多")
        // The one list entry from the list reply is held by the activity's view model.
        assertEquals(listOf("Calm Sea"), activity.viewModel.meditateList.map { it.title })
        tap(activity, "专题")
        var tries = 0
        // Waits until the tab tap has caused a second request. The comparison below allows exactly
        // two: page 1 of type 0, then page 1 of type 1.
        while (server.requests.size < 2 && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(listOf("GET /api/v41/meditate/list?type=0&page=1", "GET /api/v41/meditate/list?type=1&page=1"), server.requests)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCourseIsBookedFromItsPage() {
        // Stores a uid for this test; tearDown removes it again.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        val intent = Intent(app, MeditateListActivity::class.java).putExtra("id", 7)
        val activity = Robolectric.buildActivity(MeditateListActivity::class.java, intent).setup().get()
        // The qualifiers give a 360 by 780 dp screen at xxhdpi. The texts from the detail reply's
        // title and chapter sub_info must all be shown.
        assertTrue(showing(activity, "Book").containsAll(listOf("Calm Sea", "Starts at 8", "Book")))
        // the title bar's share icon opens the course's card over the share entries
        tapTopRightIcon(activity)
        val popup = views(activity.window.decorView).filterIsInstance<MeditateListShareDialog>().single()
        // The course card's text view is expected to carry the course title from the detail reply.
        sharesItsCard(activity, popup, R.id.id_7f0a178c, "Calm Sea")
        tap(activity, "Book")
        var tries = 0
        // Only requests mentioning id=7 or subscribe are counted. The three expected are the first
        // detail load, the subscribe POST after Book, and a detail reload.
        while (server.requests.count { "id=7" in it || "subscribe" in it } < 3 && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(listOf("GET /api/v41/meditate/detail?id=7", "POST /api/v41/meditate/subscribe", "GET /api/v41/meditate/detail?id=7"),
            server.requests.filter { "id=7" in it || "subscribe" in it })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theHistoryShowsMyMeditationForTheMonth() {
        val activity = Robolectric.buildActivity(MeditationHistoryActivity::class.java).setup().get()
        // The minutes and days are formatted from the numbers in the my_info reply, for example
        // today_minute 5 as 5分钟 and total_day 12 as 12天.
        assertTrue(showing(activity, "Full moon").containsAll(listOf("我的冥想", "Full moon", "5分钟", "90min", "12天", "4天", "冥想日历")))
        // The date query depends on the current day, so only the request's prefix is checked.
        assertTrue(server.requests.any { it.startsWith("GET /api/v41/meditate/my_info?date=") })
        // the title bar's icon opens my meditation's card over the share entries
        tapTopRightIcon(activity)
        val popup = views(activity.window.decorView).filterIsInstance<MeditateHistoryDialog>().single()
        sharesItsCard(activity, popup, R.id.xinyueText, "90min")
    }

    @Test
    fun thePlayerStartsTheServiceWithTheChapterAndShowsIt() {
        // A real service is created first and its binder is registered with the shadow
        // application, so the activity's bindService connects to that instance.
        val binder = Robolectric.buildService(MeditateService::class.java).create().get().onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MeditateService::class.java), binder)
        val intent = Intent(app, MeditatePlayActivity::class.java).putExtra("id", 7).putExtra("chapterId", 31).putExtra("sign", 0)
        val activity = Robolectric.buildActivity(MeditatePlayActivity::class.java, intent).setup().get()
        assertTrue(showing(activity, "Calm Sea", "Breathe").containsAll(listOf("Calm Sea", "Breathe")))
        // nextStartedService is the intent the activity passed to startService. Its id and
        // chapterId extras must echo the activity's own extras, 7 and 31.
        val started = shadowOf(app).nextStartedService
        assertEquals(MeditateService::class.java.name, started.component!!.className)
        assertEquals(listOf(7, 31), listOf(started.getIntExtra("id", 0), started.getIntExtra("chapterId", 0)))
    }
}

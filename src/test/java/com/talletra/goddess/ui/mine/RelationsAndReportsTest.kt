/*
 * Opens the relation and report screens from a signed-in MainActivity, using the SignedIn helpers
 * for the shared reply server, signing in, opening activities, waiting and finding views. The
 * server runs once per class, and each test writes the replies it needs with reply. route signs in
 * with the own archive and Amy, follows a local link and opens the activity it started. row waits
 * until a RecyclerView shows a text and returns the row that holds it. The tests click or tap
 * inside rows and dialogs, then check the next intent, the text shown and the requests and bodies
 * the server recorded.
 */
package com.talletra.goddess.ui.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityStartRectificationBindingLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.archives.SignedIn
import com.talletra.goddess.kt.ui.archives.SignedIn.archive
import com.talletra.goddess.kt.ui.archives.SignedIn.find
import com.talletra.goddess.kt.ui.archives.SignedIn.first
import com.talletra.goddess.kt.ui.archives.SignedIn.layout
import com.talletra.goddess.kt.ui.archives.SignedIn.open
import com.talletra.goddess.kt.ui.archives.SignedIn.reply
import com.talletra.goddess.kt.ui.archives.SignedIn.server
import com.talletra.goddess.kt.ui.archives.SignedIn.waitFor
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.ui.mine.composite.activity.CompositeAstroResultActivity
import com.talletra.goddess.ui.mine.composite.activity.IdentifyLoveResultActivity
import com.talletra.goddess.ui.mine.composite.adapter.IdentifyLoveHistoryAdapter
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView
import com.talletra.goddess.ui.mine.rectification.activity.RectificationDetailActivity
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity
import com.talletra.goddess.ui.mine.rectification.activity.RectificationResultsActivity
import com.talletra.goddess.ui.mine.relation.activity.BeldaZoResultActivity
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoResultAdapter
import com.talletra.goddess.ui.mine.relation.dialog.HowToPursuitShareDialog
import com.talletra.goddess.ui.mine.relation.dialog.PlayBoyShareDialog
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.mine.reports.activity.CustomReportResultActivity
import com.talletra.goddess.ui.mine.reports.activity.MineReportsActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/** Area H: relations and reports from the signed-in program, their list taps and the server links that open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class RelationsAndReportsTest {
    companion object {
        /**
         * Started before the first test of the class and stopped after the last, so every test
         * shares one server.
         */
        @JvmStatic @BeforeClass
        fun start() = SignedIn.startServer()

        @JvmStatic @AfterClass
        fun stop() = SignedIn.stopServer()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * An empty Compose rule launches nothing itself. It lets compose find nodes in whatever
     * Compose content the opened activities show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = SignedIn.tearDown()

    /** Signed in with the own archive and Amy, on MainActivity. */
    private fun main(vararg more: String): MainActivity {
        // Archive 1, 我, is given isself = 1, and archive 2 is Amy. Any archives in more come after
        // these two.
        SignedIn.signIn(listOf(archive("1", "我", isself = 1), archive("2", "Amy")) + more)
        return SignedIn.startMain()
    }

    /** Opens [link] as a server link from MainActivity does. */
    private fun route(link: String, vararg more: String): Activity {
        val main = main(*more)
        // navigate must report the link as handled. The activity it started is then taken from
        // MainActivity and opened.
        assertTrue(RouteUtils.navigate(main, "local", link))
        return open(SignedIn.next(main))
    }

    private fun row(list: RecyclerView, text: String): View {
        // Lays out the whole window each round so the list binds its rows, until some row shows
        // the text. single then fails if no laid-out row, or more than one, contains it.
        waitFor { layout(list.rootView); find(list, text) != null }
        return (0 until list.childCount).map { list.getChildAt(it) }.single { find(it, text) != null }
    }

    /**
     * Waits for the text, then looks once more, so the result is a plain Boolean for assertTrue.
     */
    private fun shown(activity: Activity, text: String) = waitFor { find(activity.window.decorView, text) != null }.let { find(activity.window.decorView, text) != null }

    /** A past identification's report opens its result, which names the two people. */
    @Test
    fun aLoveHistoryRowOpensItsResult() {
        reply("api/v7/identify_love", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"name1":"甲","name2":"乙","rid1":"1","rid2":"2","tags":["默契"]}]}}""")
        reply("api/v7/identify_result", """{"code":200,"data":{"archives1_info":{"name":"甲","sun_moon_asc":"日月升"},"archives2_info":{"name":"乙","sun_moon_asc":"日月升"},"result_list1":[],"result_list2":[]}}""")
        val identify = route("identify_love")
        val history = first(identify.window.decorView, RecyclerView::class.java) { it.adapter is IdentifyLoveHistoryAdapter }!!
        // report_text in the row opens the stored result.
        row(history, "默契").findViewById<View>(R.id.report_text).performClick()
        val intent = SignedIn.next(identify)
        assertEquals(IdentifyLoveResultActivity::class.java.name, intent.component!!.className)
        val result = open<Activity>(intent)
        // The result sentence puts name2 before name1, as 乙 是 甲 的.
        assertTrue(shown(result, "乙 是 甲 的"))
        // The row's rid1 is sent in the request. Any later query parameters are not checked.
        assertTrue(server.requests.any { it.startsWith("GET /api/v7/identify_result?rid1=1&") })
    }

    /** A result that lacks one of its two archives still opens and names the other. */
    @Test
    fun aLoveResultMissingAnArchiveOpens() {
        reply("api/v7/identify_love", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"name1":"甲","name2":"乙","rid1":"1","rid2":"2","tags":["默契"]}]}}""")
        // Same as the test above except that archives2_info is null.
        reply("api/v7/identify_result", """{"code":200,"data":{"archives1_info":{"name":"甲","sun_moon_asc":"日月升"},"archives2_info":null,"result_list1":[],"result_list2":[]}}""")
        val identify = route("identify_love")
        val history = first(identify.window.decorView, RecyclerView::class.java) { it.adapter is IdentifyLoveHistoryAdapter }!!
        row(history, "默契").findViewById<View>(R.id.report_text).performClick()
        val result = open<Activity>(SignedIn.next(identify))
        assertTrue(shown(result, "甲"))
        waitFor { server.requests.any { it.startsWith("GET /api/v7/identify_result?rid1=1&") } }
        // The result is not finishing after its request has gone out, so a missing second archive
        // does not close the page.
        assertTrue(!result.isFinishing)
    }

    /** A past identification is identified again through its result page, and its 删除 deletes the record and its row. */
    @Test
    fun aLoveHistoryRowIsIdentifiedAgainAndDeleted() {
        reply("api/v7/identify_love", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"name1":"甲","name2":"乙","rid1":"1","rid2":"2","tags":["默契"]}]}}""")
        val identify = route("identify_love")
        val history = first(identify.window.decorView, RecyclerView::class.java) { it.adapter is IdentifyLoveHistoryAdapter }!!
        // scanning_button starts the identification again with the row's two archive ids, rather
        // than opening the stored report.
        row(history, "默契").findViewById<View>(R.id.scanning_button).performClick()
        val intent = SignedIn.next(identify)
        assertEquals(IdentifyLoveResultActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("1", "2"), listOf(intent.getStringExtra("archivesId1"), intent.getStringExtra("archivesId2")))
        // No DELETE has gone out before 删除 is tapped.
        assertTrue(server.requests.none { it.startsWith("DELETE") })
        row(history, "默契").findViewById<View>(R.id.tv_delete).performClick()
        // The row leaves the adapter's data once the delete has been answered.
        waitFor { (history.adapter as IdentifyLoveHistoryAdapter).data.isEmpty() }
        assertTrue(server.requests.any { it.startsWith("DELETE /api/v7/identify_love?rid1=1&") })
    }

    /** A waiting report is cancelled through its dialog, and a finished one opens its result, which is rated with a tag and 提交. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aReportIsCancelledAndAFinishedOneRead() {
        // cr1 has an order id and a pop, so its button asks for confirmation. cr2 has status 3,
        // the state whose content opens a result below.
        reply("api/v21/custom_report/get_report_lists", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"id":"cr1","question_name":"事业","create_time":"2024-01-01","status":1,"order_id":"o1","pop":{"title":"取消订单","tips":"确定取消吗","type":2}},
            {"id":"cr2","question_name":"感情","create_time":"2024-01-02","status":3}]}}""")
        reply("api/v21/custom_report/cancel", """{"code":200,"data":{"id":"cr1","question_name":"事业","create_time":"2024-01-01","status":4}}""")
        // tag_list has levels 1 to 5. Each level has one tag whose id equals the level and whose
        // name is 标签 followed by it.
        reply("api/v25/custom_report/get_report_detail", """{"code":200,"data":{"is_merge":0,"rid1":"2","rid2":"","question_name":"感情",
            "create_time":"2024-01-02","status":3,"is_remark":0,"res_data":{"astr_name":"星师","astr_avatar":"","content":"好运将至","remark_data":null},
            "tag_list":[${(1..5).joinToString(",") { """{"level":$it,"tags":[{"id":$it,"tname":"标签$it","is_checked":0}]}""" }}],
            "tips":"","fail_info":null,"extend_infos":[],"contact_info":null,"rid1_name":"Amy","rid2_name":""}}""")
        reply("api/v21/custom_report/report_remark", """{"code":200,"msg":"感谢评价","data":null}""")
        main()
        val reports = open<Activity>(Intent(app, MineReportsActivity::class.java))
        val list = first(reports.window.decorView, RecyclerView::class.java)!!
        row(list, "事业").findViewById<View>(R.id.tv_done).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming with 是 sends the cancel with cr1's order_id, and the cancel reply's status 4
        // turns the row into 已失效.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "是")!!.performClick()
        waitFor { find(list, "已失效") != null }
        assertTrue(server.requests.contains("PUT /api/v21/custom_report/cancel?order_id=o1&status=1"))

        row(list, "感情").findViewById<View>(R.id.layout_report_content).performClick()
        val intent = SignedIn.next(reports)
        assertEquals(CustomReportResultActivity::class.java.name, intent.component!!.className)
        val result = open<Activity>(intent)
        assertTrue(shown(result, "星师"))
        // The load-failure text must be missing, so the detail was read.
        assertTrue(find(result.window.decorView, "数据获取失败，请点击重试~") == null)
        // the stars take a finger's tap, the level's tag is picked and 提交 sends them
        val stars = result.findViewById<android.widget.RatingBar>(R.id.id_7f0a135a)
        stars.parent.requestChildFocus(stars, stars) // scrolled to, as a reader does
        // A finger tap sets whatever rating its position gives, so the level is read back instead
        // of assumed. Any level from 1 to 5 has its own tag.
        tap(stars)
        val level = stars.rating.toInt()
        assertTrue("rating ${stars.rating}", level > 0)
        waitFor { find(result.window.decorView, "标签$level") != null }
        tap(find(result.window.decorView, "标签$level")!!)
        val submit = result.findViewById<TextView>(R.id.id_7f0a135b)
        assertSeen(submit, "提交")
        tap(submit)
        waitFor { server.bodies.any { it.startsWith("POST /api/v21/custom_report/report_remark ") } }
        // The remark body must carry the level, the tag id (equal to the level by how tag_list was
        // built) and the report id as qid.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v21/custom_report/report_remark ") && "level=$level" in it && "tid=$level" in it && "qid=cr2" in it })
    }

    /** A report detail that cannot be read says so and offers a retry, not a network fault, on a connected device. */
    @Test
    fun anUnreadableReportDetailShowsTheLoadFailure() {
        // A body that is not JSON makes the detail unreadable.
        reply("api/v25/custom_report/get_report_detail", "<html>busy</html>")
        main()
        val result = open<Activity>(Intent(app, CustomReportResultActivity::class.java).putExtra("id", "cr3"))
        // The retry message is shown for this bad body, even though the device counts as
        // connected.
        assertTrue(shown(result, "数据获取失败，请点击重试~"))
    }

    /** A finished rectification opens its plans, and the plan used is written into the own archive. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRectificationResultIsUsed() {
        reply("api/v12/rectifications", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"reid":"r5","title":"校正一","des1":"","des2":"","status":2,"create_time":"2024-01-01"}]}}""")
        // The single plan p1 has score 87.
        reply("api/v12/rectification", """{"code":200,"data":{"start_time":"1990-05-12 08:00","end_time":"1990-05-12 09:00","recode_time":"1990-05-12 08:41",
            "result":[{"id":"p1","time":"1990/05.12 08:41","score":87,"status":0}],"events":[]}}""")
        // The reply gives minute "41", which is later expected in the locally stored archive 1.
        reply("api/v8/use_rectification", """{"code":200,"data":{"rid":"1","year":1990,"month":"5","day":"12","hour":"8","minute":"41","is_summer":0,
            "sun":"5-3-12","moon":"4-7-11","merc":"","venu":"","mars":"","jupi":"","satu":"","non":"","lili":"","juno":"","asc":"","mc":""}}""")
        main()
        val results = open<Activity>(Intent(app, RectificationResultsActivity::class.java).putExtra("archivesId", "1"))
        // btn_right on the finished 校正一 row opens the rectification's detail.
        row(first(results.window.decorView, RecyclerView::class.java) { it.id == R.id.recycler_view }!!, "校正一").findViewById<View>(R.id.btn_right).performClick()
        val intent = SignedIn.next(results)
        assertEquals(RectificationDetailActivity::class.java.name, intent.component!!.className)
        val detail = open<Activity>(intent)
        // The plan's score of 87 is shown as 87%.
        waitFor { find(detail.window.decorView, "87%") != null }
        val use = detail.findViewById<View>(R.id.rectifucation_result_plan_layout).findViewById<TextView>(R.id.rectifucation_result_button)
        assertSeen(use, "采用")
        tap(use)
        // tv_used in the confirm dialog takes the plan and sends use_rectification.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_used).performClick()
        waitFor { find(detail.window.decorView, "已采用") != null }
        assertTrue(server.requests.contains("POST /api/v8/use_rectification"))
        // Archive 1, read through the ArchivesListManager that Koin provides, now holds minute 41
        // from the reply.
        assertEquals(41, KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).getArchivesInfo("1")!!.minute)
    }

    /** The rectification's start date is picked on its dialog: a day turned on the wheel and 确定 move the range to it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theRectificationDateIsPickedAndConfirmed() {
        // The home reply's data is empty, yet the start date is expected to fill in as 1990-05-12.
        reply("api/v24/rectification_home", """{"code":200,"data":{}}""")
        val start = route("rectification")
        assertEquals(StartRectificationActivity::class.java.name, start.javaClass.name)
        val date = start.findViewById<TextView>(R.id.startDate)
        waitFor { date.text.toString() == "1990-05-12" }
        tap(date)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The third shown wheel is moved on one item, so 1990-05-12 becomes 1990-05-13 once
        // confirmed.
        views(picker).filterIsInstance<SmallWheelView>().filter { it.isShown }[2].apply { currentItem += 1 } // the day wheel
        assertSeen(picker.findViewById(R.id.btn_cancel), "取消")
        val ensure = picker.findViewById<TextView>(R.id.btn_ensure)
        assertSeen(ensure, "确定")
        tap(ensure)
        waitFor { date.text.toString() == "1990-05-13" }
        assertEquals("1990-05-13", date.text.toString())
    }

    /** The start and end times are picked on their dialogs: 08:10 and 11:30 and 确定 move the range, which warns past two hours, and the draft saved on leaving sends them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theRectificationTimesArePickedAndSaved() {
        // The draft starts as 08:00 to 09:30, with one saved event.
        reply("api/v24/rectification_home", """{"code":200,"data":{"reid":"re1","start_time":"1990-05-12 08:00","end_time":"1990-05-12 09:30",
            "events":[{"id":"e1","type":1,"time":"2008-08","desc":"婚礼"}],"status":1}}""")
        reply("api/v24/rectification", """{"code":200,"data":{}}""")
        val start = route("rectification")
        val (from, to) = start.findViewById<TextView>(R.id.startTime) to start.findViewById<TextView>(R.id.endTime)
        waitFor { from.text.toString() == "08:00" }
        // For each field: open its picker, set the first shown wheel to the hour and the second to
        // the minute, then confirm. Item indexes equal the values, so 8 and 10 read back as 08:10.
        for ((time, hour, minute) in listOf(Triple(from, 8, 10), Triple(to, 11, 30))) {
            tap(time)
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            // Destructuring takes only the first two shown wheels.
            val (hours, minutes) = views(picker).filterIsInstance<SmallWheelView>().filter { it.isShown }
            hours.currentItem = hour; minutes.currentItem = minute
            tap(picker.findViewById<TextView>(R.id.btn_ensure))
        }
        waitFor { to.text.toString() == "11:30" }
        assertEquals("08:10" to "11:30", from.text.toString() to to.text.toString())
        // 08:10 to 11:30 spans 3 h 20 min, more than two hours, so the toast warns even though
        // both fields keep the picked times.
        assertEquals("时间范围不能超过2小时~", ShadowToast.getTextOfLatestToast())
        // The toolbar's left button is reached through the page's data binding. Leaving with
        // changes brings up a dialog, where 保存草稿 sends the draft.
        tap(DataBindingUtil.findBinding<ActivityStartRectificationBindingLayoutBinding>(start.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.toolbar.leftButton)
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "保存草稿")!!)
        waitFor { server.requests.any { it.startsWith("PUT /api/v24/rectification?") } }
        // The query is URL-decoded so the spaces and colons in the times can be matched plainly.
        val put = URLDecoder.decode(server.requests.single { it.startsWith("PUT /api/v24/rectification?") }, "UTF-8")
        assertTrue(put, put.contains("start_time=1990-05-12 08:10&end_time=1990-05-12 11:30"))
    }

    /** By its link: the two archives named show on their cards and are analysed together. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theSynastryChoiceLinkAnalysesTwoArchives() {
        reply("api/v20/synastry/get_history_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        reply("api/v35/synastry/get_with_score", """{"code":200,"data":{"id":"9","rid1":"1","rid2":"2","nickname1":"我","nickname2":"Amy","type":1,"harmoniousAndConflict":[62,38],"score":{"attract":{"num":1},
            "benefit":{"num":1},"chat":{"num":1},"happy":{"num":1},"passion":{"num":1},"probTobeLover":{"num":1}},
            "btn_list":[{"name":"详细解读","icon":"","link":"synastry_result_explain?id=9"},{"name":"合盘星盘","icon":"","link":"composite_astro"}]}}""")
        // archivesId2=2 puts Amy in the second slot, and the own archive 1 fills the first.
        val choice = route("synastry_choice?archivesId2=2")
        assertTrue(shown(choice, "Amy"))
        val analyse = choice.findViewById<View>(R.id.recyclerView).findViewById<TextView>(R.id.button_analyze)
        assertSeen(analyse, "开始合盘")
        tap(analyse)
        val intent = SignedIn.next(choice)
        assertEquals(CompositeAstroResultActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("1", "2"), listOf(intent.getStringExtra("archivesId1"), intent.getStringExtra("archivesId2")))
        val result = SignedIn.open<Activity>(intent)
        // The result's two buttons show their names; a finger on 合盘星盘 opens the pair's chart
        val bar = result.findViewById<ViewGroup>(R.id.bottom_bar_new)
        waitFor { bar.childCount == 2 }
        // The window is laid out first so that bar.top is real, then the scroll view moves the bar
        // into view.
        layout(result.window.decorView); result.findViewById<View>(R.id.nestedScrollView).scrollTo(0, bar.top)
        // The two bar children are taken in btn_list order, so the first is 详细解读 and the second
        // 合盘星盘.
        val (explain, chart) = (0..1).map { bar.getChildAt(it).findViewById<TextView>(R.id.firstContentLayout) }
        assertSeen(explain, "详细解读"); assertSeen(chart, "合盘星盘")
        tap(chart)
        // 合盘星盘's composite_astro link opens AstroSingleActivity.
        assertEquals(AstroSingleActivity::class.java.name, SignedIn.next(result).component!!.className)
        // the result page scrolls to its chart button, which opens the pair's chart
        val toChart = result.findViewById<TextView>(R.id.btn_to_composite)
        // The chart button must have a size and some text, which means it was laid out and filled.
        assertTrue("${toChart.width}x${toChart.height} ${toChart.text}", toChart.width > 0 && toChart.height > 0 && toChart.text.isNotEmpty())
        toChart.performClick()
        assertEquals(AstroSingleActivity::class.java.name, SignedIn.next(result).component!!.className)
        // 分享: the card shows the pair, and 微信 pictures it into the pair's file
        val share = result.findViewById<TextView>(R.id.icon_save)
        result.findViewById<View>(R.id.nestedScrollView).scrollTo(0, share.top)
        assertSeen(share, "分享"); tap(share)
        // The share card is a PopupWindow, found as the application's latest one.
        val card = shadowOf(app).latestPopupWindow.contentView
        assertSeen(card.findViewById(R.id.dialog_content_result_layout))
        assertSeen(card.findViewById(R.id.person2_name), "Amy")
        // The entries are matched with their labels in the order of this list, not in their order
        // on the card.
        val entries = listOf(R.id.contentView2, R.id.contentView4, R.id.contentView3, R.id.subtitleView, R.id.contentView1).map { card.findViewById<TextView>(it) }
        entries.zip(listOf("微信", "朋友圈", "微博", "QQ好友", "QQ空间")).forEach { (entry, word) -> assertSeen(entry, word) }
        tap(entries[0])
        val file = java.io.File(result.getExternalFilesDir("shareDir"), "composite_result_cache_3.jpg")
        // The file is written off the main thread, so the test waits for it before checking.
        waitFor { file.length() > 0 } // written on a worker thread
        assertTrue(file.length() > 0)
    }

    /** By its link: the natal forecast page shows the archive's report index. */
    @Test
    fun theNatalReportLinkShowsTheArchivesForecasts() {
        // large_sort_index [0] points at the only forecast, which therefore shows as the large
        // card.
        reply("api/v22/natal_report/index", """{"code":200,"data":{"page_title":"本命预测","title1":"年度趋势","title_intro1":"","title2":"","title_intro2":"","forecast_list":[
            {"gid":"7","gname":"事业","gcolor":"#8866FF","status":2,"unlock_num":12,"bg_img":""}],"large_sort_index":[0]}}""")
        val natal = route("natal_report_index?archive_id=2")
        assertTrue(shown(natal, "年度趋势"))
        assertTrue(shown(natal, "12人已购买")) // the large card of the forecast
        // The link's archive_id=2 is sent as rid=2.
        assertTrue(server.requests.contains("GET /api/v22/natal_report/index?rid=2"))
    }

    /** By its link: the relation research home greets the archive it was asked for. */
    @Test
    fun theRelationResearchLinkShowsItsHome() {
        reply("api/v34/relation_analysis/index", """{"code":200,"msg":"ok","data":{"avatar":"","name":"星星","is_show_more_tips":0,"data_list":[{"title":"爱情","list1":[],"list2":[]}]}}""")
        val home = route("relation_research?rid=2")
        // The greeting uses the name from the reply, 星星, not an archive's name.
        assertTrue(shown(home, "Hi,星星"))
        // rid=2 passes from the link into the index request unchanged.
        assertTrue(server.requests.contains("GET /api/v34/relation_analysis/index?rid=2"))
    }

    /** By its link: the ideal-type list opens a finished result, whose 分享 pictures it, and deletes an entry. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theIdealTypeListLinkOpensAndDeletesEntries() {
        // 甜 is the row whose status opens a result, and 酷 is the row deleted below.
        reply("api/v33/relation_analysis/case_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"id":"1","title":"甜","status":2,"create_time":"2024-01-01","tags":[]},{"id":"2","title":"酷","status":1,"create_time":"2024-01-02","tags":[]}]}}""")
        reply("api/v34/relation_analysis/my_idea_case_del", """{"code":200,"msg":"ok","data":null}""")
        val list = route("relation_research_case_list")
        val rows = list.findViewById<RecyclerView>(R.id.listRecyclerView)
        row(rows, "甜").findViewById<View>(R.id.tv_status).performClick()
        val intent = SignedIn.next(list)
        assertEquals(BeldaZoResultActivity::class.java.name, intent.component!!.className)
        // The result intent carries the row's id, "1".
        assertEquals("1", intent.getStringExtra("id"))
        row(rows, "酷").findViewById<View>(R.id.delete_layout).performClick()
        // 确定 in the confirm dialog sends the DELETE.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        // The list drops from two entries to one.
        waitFor { (rows.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        assertTrue(server.requests.any { it.startsWith("DELETE /api/v34/relation_analysis/my_idea_case_del") })
        // 分享 pictures the result's header and rows into one file, which the share card offers
        reply("api/v33/relation_analysis/case_detail", """{"code":200,"data":{"list":[{"avatar":"","des":"温柔","info_list":[],"nickname":"Amy",
            "recode_info":[],"score":"90"}],"num":1,"order_id":"","case_id":1,"rids":["2"],"status":2}}""")
        val result = open<Activity>(intent)
        assertTrue(shown(result, "Amy"))
        tap(find(result.window.decorView, "分享")!!)
        assertTrue(shown(result, "微信"))
        // Opening the share card has already written exactly one non-empty picture into external
        // shareimage.
        assertEquals(1, result.getExternalFilesDir("shareimage")!!.listFiles()!!.count { it.length() > 0 })
        tap(find(result.window.decorView, "微信")!!)
        // After 微信 is tapped the share card is gone from the window.
        assertTrue(find(result.window.decorView, "微信") == null)
    }

    /** The check-player and follow pages' share calls open their result cards, whose 微信 pictures the card into a file. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFitYouPagesShareTheirResultCards() {
        val main = main()
        // A link-type route given a web page opens WebViewActivity.
        assertTrue(RouteUtils.navigate(main, "link", "https://h5.example/web/relation_research_fit_you/check_player?rid=2"))
        val page = open<WebViewActivity>(SignedIn.next(main))
        // The object the page registered as androidwebview is taken from the shadow WebView, so
        // its methods can be called as the page's script would call them.
        val bridge = shadowOf(page.mWebView).getJavascriptInterface("androidwebview")!!
        // Calls the named bridge method with the JSON by reflection, drains the looper and finds
        // the popup of the given view class. It then checks that the popup names Amy, taps its 微信
        // and expects one non-empty file in the given external folder.
        fun share(call: String, json: String, card: Class<out View>, folder: String) {
            // isAccessible lets the reflective call go through whatever the method's visibility.
            bridge.javaClass.getMethod(call, String::class.java).apply { isAccessible = true }.invoke(bridge, json)
            shadowOf(Looper.getMainLooper()).idle()
            val popup = first(page.window.decorView, card)!!
            assertTrue(find(popup, "Amy") != null)
            tap(find(popup, "微信")!!)
            assertEquals(1, page.getExternalFilesDir(folder)!!.listFiles()!!.count { it.length() > 0 })
        }
        val amy = """{"name":"Amy","avatar":"","asc":"天蝎上升"}"""
        share("commonJsToNativeShareCheckPlayerImg", """{"recode":$amy,"percent":80,"list":[{"title":"甜","type":1,"words":["体贴"]},{"title":"酷","type":2,"words":["冷静","专一"]}]}""",
            PlayBoyShareDialog::class.java, "dalsaria")
        // recodes holds Amy twice, and the card is still expected to name Amy.
        share("commonJsToNativeShareFollowImg", """{"recodes":[$amy,$amy],"star_section":{"title":"追求难度","star":3.0,"tag_pre":"适合","tag":"慢热","res":"可以追"}}""",
            HowToPursuitShareDialog::class.java, "astro_share")
    }

    /** A result row's info row shows the archive's details, and its header folds the row. */
    @Test
    fun anIdealTypeRowShowsItsArchiveInfoAndFolds() {
        reply("api/v33/relation_analysis/case_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"1","title":"甜","status":2,"create_time":"2024-01-01","tags":[]}]}}""")
        reply("api/v33/relation_analysis/case_detail", """{"code":200,"data":{"list":[{"avatar":"","des":"温柔","info_list":[],"nickname":"Amy",
            "recode_info":[{"title":"出生地","value":"北京"}],"score":"90"}],"num":1,"order_id":"","case_id":1,"rids":["2"],"status":2}}""")
        val list = route("relation_research_case_list")
        row(list.findViewById(R.id.listRecyclerView), "甜").findViewById<View>(R.id.tv_status).performClick()
        val result = open<Activity>(SignedIn.next(list))
        // The card is the result list row that shows Amy.
        val card = row(first(result.window.decorView, RecyclerView::class.java) { it.adapter is BeldaZoResultAdapter }!!, "Amy")
        // info_text opens the archive details, titled Amy档案信息.
        card.findViewById<View>(R.id.info_text).performClick()
        assertTrue(shown(result, "Amy档案信息"))
        // headerDivider folds the card, so layout and info_text both become GONE.
        card.findViewById<View>(R.id.headerDivider).performClick()
        assertEquals(listOf(View.GONE, View.GONE), listOf(card.findViewById<View>(R.id.layout).visibility, card.findViewById<View>(R.id.info_text).visibility))
    }

    /** A filled slot of the pair opens the archive chooser, and the archive chosen there is the one analysed. */
    @Test
    fun aPairsArchiveIsChangedThroughTheChooser() {
        reply("api/v20/synastry/get_history_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        // Bob is added as archive 3 so that the chooser can return him.
        val choice = route("composite?archives_id=2", archive("3", "Bob"))
        // The pair screen is Compose, so it is searched through the compose rule until Amy
        // appears.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Amy").fetchSemanticsNodes().isNotEmpty() }
        // the slot's picture, just above its name
        val name = compose.onNodeWithText("Amy").fetchSemanticsNode().boundsInRoot
        val taps = compose.onAllNodes(hasClickAction())
        // The slot's picture is the clickable node whose centre lies within the name's left and
        // right edges and whose bottom lies from 30 px above the name's top down to that top.
        taps[taps.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.x in name.left..name.right && it.boundsInRoot.bottom in name.top - 30..name.top }].performClick()
        val chooser = SignedIn.next(choice)
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, chooser.component!!.className)
        // The chooser's result is delivered by hand with archives_id 3, which replaces Amy in the
        // slot.
        shadowOf(choice).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("archives_id", "3"))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("大众合盘").performClick()
        val detail = SignedIn.next(choice)
        // The own archive 1 stays first and Bob's 3 is second.
        assertEquals(listOf("1", "3"), listOf(detail.getStringExtra("archivesId1"), detail.getStringExtra("archivesId2")))
    }

    /** An event added to the rectification is sent with its type, month (confirmed on the picker) and description, and listed. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRectificationEventIsAdded() {
        reply("api/v24/rectification_home", """{"code":200,"data":{"reid":"re1","start_time":"1990-05-12 08:00","end_time":"1990-05-12 09:00","events":[],"status":1}}""")
        reply("api/v24/rectification_event", """{"code":200,"data":{"reid":"re1","event_id":"e1"}}""")
        val start = route("rectification")
        val events = start.findViewById<RecyclerView>(R.id.eventRecyclerView)
        waitFor { start.findViewById<TextView>(R.id.startTime).text.toString() == "08:00" } // the draft's events have come
        // 添加事件 adds a form row, which is then found by its 确定添加.
        tap(row(events, "添加事件").findViewById(R.id.add_new_event_block))
        // On this form tv_date_picker opens the event type list, and tv_content_picker, further
        // down, opens the month picker.
        tap(row(events, "确定添加").findViewById(R.id.tv_date_picker))
        // The dialog's list is laid out so that its rows exist before they are searched.
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).also { layout(it.rootView) }
        types.findContainingViewHolder(find(types, "结婚")!!)!!.itemView.performClick()
        tap(row(events, "结婚").findViewById(R.id.tv_content_picker))
        // The month picker is confirmed as it opened, and the month expected afterwards is
        // 2008-08.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ensure).also { assertSeen(it, "确定") })
        waitFor { layout(events.rootView); find(events, "2008-08") != null }
        val form = row(events, "确定添加")
        form.findViewById<EditText>(R.id.et_desc).setText("婚礼")
        // With type, month and description all set, tv_confirm is enabled.
        assertTrue(form.findViewById<View>(R.id.tv_confirm).isEnabled)
        tap(form.findViewById(R.id.tv_confirm))
        // The saved row shows the month and the type's name separated by four spaces.
        waitFor { layout(events.rootView); find(events, "2008-08    结婚") != null }
        val body = server.bodies.single { it.startsWith("POST /api/v24/rectification_event") }
        // desc is checked in its percent-encoded form, as it appears in the form body.
        assertTrue(body, listOf("reid=re1", "type=1", "time=2008-08", "desc=%E5%A9%9A%E7%A4%BC").all { it in body })
    }

    /** The event type picked on the type dialog is shown selected when the dialog opens again. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPickedEventTypeShowsSelected() {
        reply("api/v24/rectification_home", """{"code":200,"data":{"reid":"re1","start_time":"1990-05-12 08:00","end_time":"1990-05-12 09:00","events":[],"status":1}}""")
        val start = route("rectification")
        val events = start.findViewById<RecyclerView>(R.id.eventRecyclerView)
        waitFor { start.findViewById<TextView>(R.id.startTime).text.toString() == "08:00" } // the draft's events have come
        tap(row(events, "添加事件").findViewById(R.id.add_new_event_block))
        tap(row(events, "确定添加").findViewById(R.id.tv_date_picker))
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).also { layout(it.rootView) }
        types.findContainingViewHolder(find(types, "结婚")!!)!!.itemView.performClick()
        // The types reference from the first opening is checked again after the dialog reopens, so
        // the same list view is expected to show the choice.
        tap(row(events, "结婚").findViewById(R.id.tv_date_picker))
        layout(types.rootView)
        assertTrue(find(types, "结婚")!!.isSelected)
    }

    /** A saved event's row shows no edit form; a finger opens its 编辑 into the edit form and 取消 closes it, so the page can be left. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aSavedEventsEditIsCancelledAndThePageLeft() {
        reply("api/v24/rectification_home", """{"code":200,"data":{"reid":"re1","start_time":"1990-05-12 08:00","end_time":"1990-05-12 09:00",
            "events":[{"id":"e1","type":1,"time":"2008-08","desc":"婚礼"}],"status":1}}""")
        val start = route("rectification")
        val events = start.findViewById<RecyclerView>(R.id.eventRecyclerView)
        // A saved event shows its month and type the same way as a newly added one.
        val saved = row(events, "2008-08    结婚")
        // None of the editing fields shows on a saved row.
        assertTrue(listOf(R.id.et_desc, R.id.tv_date_picker, R.id.tv_content_picker).none { saved.findViewById<View>(it).isShown })
        tap(saved.findViewById(R.id.tv_edit))
        // 编辑 turns the row into a form with a 保存 button and a shown cl_edit_info.
        assertTrue(row(events, "保存").findViewById<View>(R.id.cl_edit_info).isShown)
        tap(row(events, "保存").findViewById<View>(R.id.tv_cancel).also { assertSeen(it, "取消") })
        // After 取消 the row shows 编辑 again.
        waitFor { layout(events.rootView); find(events, "编辑") != null }
        tap(DataBindingUtil.findBinding<ActivityStartRectificationBindingLayoutBinding>(start.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.toolbar.leftButton)
        // With no edit open, the back button finishes the page at once, with no dialog to pass
        // through.
        assertTrue(start.isFinishing)
    }
}

/*
 * Exercises the community plaza feed, a post's detail page and the user's own post list under
 * Robolectric. Each test runs against a ReplyServer whose answers are JSON files written through
 * reply. init stores uid u1 in preferences, and tearDown removes it along with the user-id
 * LiveData, so each test starts as the same signed-in user. Views are located by walking the
 * hierarchy with find, checked on screen with seen, and clicked directly. server.requests records
 * each call as "METHOD path?query", and the tests assert on those strings. openPlaza opens the
 * plaza through its route and waits until its one-row feed is laid out.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.CommunityPlazaFragment
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The plaza (route community_plaza) lists the feed; a row's agree counts the like, its oppose the dislike, its menu blacklists the author, whose row then leaves, or reports the row; the sort popup names its orders. A post's page counts an agree and lists a posted comment, which the plaza row counts. My community page deletes my post. */
@RunWith(RobolectricTestRunner::class)
class CommunityPlazaTest {
    private val replies = Files.createTempDirectory("plazafeed").toFile()
    /**
     * Creates the folders and writes $path.json. Tests call it after the server has started, but
     * always before opening the page that makes the request.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // commit writes synchronously, so the uid is stored before any activity reads it.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
    }

    @After
    fun tearDown() {
        // UserInstance is static state that outlives this test instance, so both the stored uid
        // and the LiveData are cleared.
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        shadowOf(Looper.getMainLooper()).idle(); server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun seen(v: View, word: String? = null) = assertTrue("${v.width}x${v.height} $word", v.isShown && v.width > 0 && v.height > 0 &&
        (word == null || find(v) { it is TextView && it.text.toString() == word } != null))

    /**
     * A depth-first search that checks the root first, then each child in order. It returns the
     * first match, and returns null for a leaf that does not match.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRowIsLikedThenItsAuthorBlacklisted() {
        // One row by someone else (isself 0), with 3 agrees and not yet agreed (is_zan 0).
        reply("api/v52/square_community/index", """{"code":200,"data":{"tabs":[{"title":"All"}],"data_list":{"total":1,"per_page":10,"current_page":1,"last_page":1,
            "data":[{"id":"31","data_type":2,"nickname":"Vega","title":"Mercury again","zan_num":3,"is_zan":0,"isself":0}]}}}""")
        reply("api/v52/square_community/content_zan", """{"code":200,"data":{}}""")
        reply("api/v52/square_community/blacklist_add", """{"code":200,"data":{}}""")
        val intent = RouteUtils.intentFor(app, "local", "community_plaza", null)!!
        val activity = Robolectric.buildActivity(CommunityPlazaActivity::class.java, intent).setup().get()
        // The activity can hold several plaza fragments. The one with type 0 is the feed this
        // reply fills.
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<CommunityPlazaFragment>().first { it.type == 0 }
        // find walks the RecyclerView's children, so the test waits until the row is bound and
        // laid out, not just until the data has arrived.
        waitFor { feed.dataAdapter.data.size == 1 && feed.binding.recyclerView.childCount > 0 }
        val row = feed.dataAdapter.data[0]
        // tv_dig shows the row's zan_num, here 3.
        seen(find(feed.binding.recyclerView) { it.id == R.id.tv_dig }!!, "3")
        seen(find(feed.binding.recyclerView) { it.id == R.id.tv_tread }!!, "反对")
        seen(find(feed.binding.recyclerView) { it.id == R.id.ll_action_share_dialog }!!)

        // Agreeing turns is_zan 0 into 1 and zan_num 3 into 4 once content_zan answers.
        find(feed.binding.recyclerView) { it.id == R.id.tv_dig }!!.performClick()
        waitFor { row.is_zan == 1 }
        assertEquals(4, row.zan_num)
        assertTrue(server.requests.contains("POST /api/v52/square_community/content_zan"))
        shadowOf(Looper.getMainLooper()).idle()
        // Opposing an agreed row sets is_zan to 2 and takes the agree back, so zan_num goes from 4
        // back to 3. It also sends a second content_zan POST, hence the pair [3, 2].
        find(feed.binding.recyclerView) { it.id == R.id.tv_tread }!!.performClick()
        waitFor { row.is_zan == 2 }
        assertEquals(listOf(3, 2), listOf(row.zan_num, server.requests.count { it == "POST /api/v52/square_community/content_zan" }))

        shadowOf(Looper.getMainLooper()).idle()
        // The row's menu opens. second_option is the entry that leads to the blacklist
        // confirmation.
        find(feed.binding.recyclerView) { it.id == R.id.ll_action_share_dialog }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) { it.id == R.id.second_option }!!.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        find(confirm.window!!.decorView) { it is TextView && it.text == "确定" }!!.performClick()
        // After blacklist_add answers, the author's row leaves the adapter.
        waitFor { feed.dataAdapter.data.isEmpty() }
        assertTrue(server.requests.contains("POST /api/v52/square_community/blacklist_add"))
        assertEquals(0, feed.dataAdapter.data.size)
    }

    @Test
    fun aPostsPageCountsAnAgree() {
        // The detail reply starts at 2 agrees, not yet agreed.
        reply("api/v52/square_community/content_detail", """{"code":200,"data":{"id":"31","data_type":3,"nickname":"Vega","zan_num":2,"is_zan":0}}""")
        reply("api/v52/square_community/content_zan", """{"code":200,"data":{}}""")
        val intent = android.content.Intent(app, CommunityPlazaDetailsActivity::class.java).putExtra("detailId", "31").putExtra("dataType", 3)
        val activity = Robolectric.buildActivity(CommunityPlazaDetailsActivity::class.java, intent).setup().get()
        waitFor { activity.dataItem != null }
        // The binding is read through reflection on its getter, with access forced.
        val binding = CommunityPlazaDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as com.talletra.goddess.databinding.ActivityCommunityPlazaDetailsLayoutBinding
        // One agree takes zan_num from 2 to 3, and the bottom status joins 已赞同 with that count.
        binding.agreeLayout.performClick()
        waitFor { activity.dataItem!!.is_zan == 1 }
        assertEquals(3, activity.dataItem!!.zan_num)
        assertEquals("已赞同3", binding.bottomStatus.text.toString())
        assertTrue(server.requests.contains("POST /api/v52/square_community/content_zan"))
    }

    /**
     * Writes a one-row index reply and fires the route. It then builds the activity from the
     * intent the route started, so the route's extras are what the page sees.
     */
    private fun openPlaza(row: String): Pair<CommunityPlazaActivity, CommunityPlazaFragment> {
        reply("api/v52/square_community/index", """{"code":200,"data":{"tabs":[{"title":"All"}],"data_list":{"total":1,"per_page":10,"current_page":1,"last_page":1,"data":[$row]}}}""")
        RouteUtils.jump(app, "local", "community_plaza")
        // nextStartedActivity consumes the intent recorded on the application's shadow.
        val activity = Robolectric.buildActivity(CommunityPlazaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<CommunityPlazaFragment>().first { it.type == 0 }
        waitFor { feed.dataAdapter.data.size == 1 && feed.binding.recyclerView.childCount > 0 }
        return activity to feed
    }

    /** A first feed of seven tabs lists its rows and keeps the first six tabs, the first one checked. */
    @Test
    fun aFeedOfSevenTabsKeepsTheFirstSix() {
        // Seven tabs, titled T1 to T7.
        val tabs = (1..7).joinToString(",") { """{"title":"T$it"}""" }
        reply("api/v52/square_community/index", """{"code":200,"data":{"tabs":[$tabs],"data_list":{"current_page":1,"last_page":1,"data":[{"id":"31","data_type":3}]}}}""")
        RouteUtils.jump(app, "local", "community_plaza")
        val activity = Robolectric.buildActivity(CommunityPlazaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<CommunityPlazaFragment>().first { it.type == 0 }
        waitFor { feed.dataAdapter.data.size == 1 }
        assertEquals(listOf("31"), feed.dataAdapter.data.map { it.id })
        // Only T1 to T6 survive into the filter adapter.
        assertEquals((1..6).map { "T$it" }, feed.filterAdapter.data.map { it.title })
        // Exactly one tab is checked, and it is the first.
        assertEquals(listOf("T1"), feed.filterAdapter.data.filter { it.isCheck }.map { it.title })
    }

    /**
     * Clicks the first TextView whose text equals the given text. The !! makes the test fail if no
     * such view exists.
     */
    private fun tap(root: View, text: String) = find(root) { it is TextView && it.text == text }!!.performClick()

    @Test
    fun aRowIsReportedForTheChosenReason() {
        // Two reasons are offered, and the test picks Abuse.
        reply("api/v15/complain/list", """{"code":200,"data":[{"id":"4","name":"Spam"},{"id":"5","name":"Abuse"}]}""")
        reply("api/v16/complain/request", """{"code":200,"data":{}}""")
        val (activity, feed) = openPlaza("""{"id":"31","data_type":3,"nickname":"Vega","isself":0}""")
        // the reasons have come (the report dialog is built from them; before they come, 举报投诉 shows none)
        waitFor { CommunityPlazaFragment::class.java.getDeclaredField("reportList").apply { isAccessible = true }.get(feed) != null }
        find(feed.binding.recyclerView) { it.id == R.id.ll_action_share_dialog }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.window.decorView, "举报投诉")
        shadowOf(Looper.getMainLooper()).idle()
        // A reason is chosen by clicking the parent of its label, the reason's row, before
        // pressing btn_ensure.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        (find(dialog) { it is TextView && it.text == "Abuse" }!!.parent as View).performClick()
        dialog.findViewById<View>(R.id.btn_ensure).performClick()
        // The complaint goes out only after both the reason and the confirm button are clicked.
        waitFor { server.requests.contains("POST /api/v16/complain/request") }
        assertTrue(server.requests.contains("POST /api/v16/complain/request"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theSortPopupNamesItsOrdersAndTheTimeOrderReloads() {
        val (activity, feed) = openPlaza("""{"id":"31","data_type":3,"nickname":"Vega"}""")
        // The filter label and the publish button with its icon must both be on screen.
        seen(feed.binding.tvFilter, "筛选")
        seen(feed.binding.ivAddDiscuss); assertTrue(feed.binding.ivAddDiscuss.drawable != null)
        feed.binding.ivAddDiscuss.performClick() // Publish
        assertEquals(CommunityPlazaSendActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The sort control opens a popup that lists 默认排序 and 时间排序.
        feed.binding.timeFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(activity.window.decorView) { it is TextView && it.text == "默认排序" } != null)
        tap(activity.window.decorView, "时间排序")
        // The exact request string: the feed is reloaded from page 1 with sort_type=1, with the
        // other filters at 0, in this parameter order.
        val timeOrder = "GET /api/v52/square_community/index?type=0&in_signs=0&relation_ids=0&page=1&sort_type=1"
        // Waits for both the label change and the reload, since they need not land in the same
        // pass.
        waitFor { feed.binding.timeFilter.text == "时间排序" && timeOrder in server.requests }
        assertTrue(server.requests.toString(), timeOrder in server.requests)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCommentPostedOnAPostIsListedAndCountedOnThePlaza() {
        // The detail starts with no agrees. comment_add answers with the new comment, whose
        // content is Nice reading.
        reply("api/v52/square_community/content_detail", """{"code":200,"data":{"id":"31","data_type":3,"nickname":"Vega","zan_num":0,"is_zan":0}}""")
        reply("api/v52/square_community/content_zan", """{"code":200,"data":{}}""")
        reply("api/v52/square_community/comment_add", """{"code":200,"data":{"id":"c9","nickname":"Me","content":"Nice reading"}}""")
        val (activity, feed) = openPlaza("""{"id":"31","data_type":3,"nickname":"Vega","comment_num":0}""")
        // Tapping the first feed row starts the detail activity for row 31. The test then builds
        // that activity from the recorded intent.
        feed.binding.recyclerView.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(CommunityPlazaDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { detail.dataItem != null }
        val binding = CommunityPlazaDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(detail) as com.talletra.goddess.databinding.ActivityCommunityPlazaDetailsLayoutBinding
        binding.agreeLayout.performClick() // its event reaches every plaza page, the untapped ones too
        // The feed row is a separate object from detail.dataItem, yet its is_zan also becomes 1.
        waitFor { feed.dataAdapter.data[0].is_zan == 1 }

        // tvComment opens the input panel with keyInput and confirmButton.
        binding.tvComment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (find(detail.window.decorView) { it.id == R.id.keyInput } as TextView).text = "Nice reading"
        seen(find(detail.window.decorView) { it.id == R.id.confirmButton }!!, "发送")
        find(detail.window.decorView) { it.id == R.id.confirmButton }!!.performClick()
        // The new comment shows in the detail's own list once comment_add answers.
        waitFor { find(binding.recyclerView) { it is TextView && it.text == "Nice reading" } != null }
        assertTrue(server.requests.contains("POST /api/v52/square_community/comment_add"))
        // The plaza row's comment_num goes from 0 to 1 without reloading the feed.
        assertEquals(1, feed.dataAdapter.data[0].comment_num)
    }

    @Test
    fun myPageDeletesMyPost() {
        // My page has one post of my own, id 41, with isself 1.
        reply("api/v52/user_center/community_home", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"41","data_type":3,"nickname":"Me","isself":1}]}}""")
        reply("api/v52/square_community/content_del", """{"code":200,"data":{}}""")
        // The plaza row 31 is someone else's. The plaza is opened only to reach its header avatar.
        val (activity, _) = openPlaza("""{"id":"31","data_type":3,"nickname":"Vega"}""")
        activity.findViewById<View>(R.id.avatar).performClick() // the header avatar
        val mine = Robolectric.buildActivity(MindCommunityPlazaActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.listView)
        waitFor { find(list) { it.id == R.id.ll_action_share_dialog } != null }
        find(list) { it.id == R.id.ll_action_share_dialog }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 删除 comes from the row's menu, and 确定 from the confirmation dialog that follows.
        tap(mine.window.decorView, "删除")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        waitFor { server.requests.any { it.startsWith("DELETE") } }
        // The DELETE carries id 41 and data_type 3 from my page's row, not the plaza's 31.
        assertEquals("DELETE /api/v52/square_community/content_del?id=41&data_type=3", server.requests.last { it.startsWith("DELETE") })
        // After the delete answers, the list adapter is empty.
        assertEquals(0, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}

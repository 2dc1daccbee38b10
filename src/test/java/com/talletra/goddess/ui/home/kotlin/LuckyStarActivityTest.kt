/*
 * Drives the lucky-star page and the pages it leads to under Robolectric, against a local reply
 * server that answers from JSON files. The constructor writes an index reply with a single daily
 * task, id 7, and the get_star reply. Some tests overwrite the index or add exchange, profile,
 * save and sign-in replies before starting their activity. Each test clicks views found by id or
 * by shown text, waits with Replies.waitFor on the server's request log or on views, then checks
 * which requests arrived and how often the index or exchange list was fetched.
 */
package com.talletra.goddess.ui.home.kotlin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity
import com.talletra.goddess.ui.home.kotlin.activity.MoodCheckInActivity
import com.talletra.goddess.ui.home.kotlin.fragment.LuckyStarTab1Fragment
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.talletra.goddess.ui.mine.fragment.PictureFrameFragment
import eventbus.MessageBus
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The route lucky_star_home opens the tasks tab with the star count (also when the top has no image); a task's claim button asks for its star, then the tab reloads; the exchange tab exchanges a prize; the sign-in button's mood check-in signs in. */
@RunWith(RobolectricTestRunner::class)
class LuckyStarActivityTest {
    private val replies = Files.createTempDirectory("luckystar").toFile()
    /**
     * Writes json at path.json under the reply folder, creating parents; a later call for the same
     * path replaces the reply.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // have_num 5 and expire_soon_num 2 are the numbers the two star texts show; the task's id
        // 7 is sent as task_id when it is claimed.
        reply("api/v38/lp/index", """{"code":200,"data":{"top_info":{"expire_soon_num":2,"have_num":5,"status":1,"last_time":0,"img":"","target":"","link":"","notice":""},
            "task_info":{"everyday":{"name":"每日任务","tips":"","list":[{"id":"7","btn_text":"领取","btn_type":2,"title":"看一篇文章","des":"+1"}]}}}}""")
        reply("api/v32/lp/get_star", """{"code":200,"data":{"title":"获得幸运星","img":"","name":"幸运星","des":"+1"}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theTasksTabShowsTheStarsAndAClaimAsksForTheStarThenReloads() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The intent comes from RouteUtils for the local lucky_star_home target; !! fails the test
        // if the route gives none.
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "lucky_star_home", null)!!
        val activity = Robolectric.buildActivity(LuckyStarActivity::class.java, intent).setup().get()
        val stars = activity.findViewById<TextView>(R.id.moneyTitle)
        // The star text stays empty until the index reply is bound.
        Replies.waitFor { stars.text.isNotEmpty() }
        assertEquals("当前拥有5颗幸运星", stars.text.toString())
        assertEquals("明日即将销毁2颗", activity.findViewById<TextView>(R.id.expireLuckyStarNum).text.toString())

        // The daily tasks' list sits inside everydayLayout under the id empty_view.
        val list = activity.findViewById<android.view.View>(R.id.everydayLayout).findViewById<RecyclerView>(R.id.empty_view)
        // measure(0, 0) passes an unspecified spec both ways; the layout then gives the list a
        // 1000 px square, so the first row's holder exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_btnText).performClick()
        // Two index GETs: the first load and the reload after the claim.
        Replies.waitFor { server.requests.count { it.startsWith("GET /api/v38/lp/index") } == 2 }
        assertEquals(true, server.requests.contains("GET /api/v32/lp/get_star?task_id=7"))
        assertEquals(2, server.requests.count { it.startsWith("GET /api/v38/lp/index") })
        // the star's popup closes by its OK
        fun ok() = views(activity.window.decorView).firstOrNull { it.id == R.id.beginOrAllocationSegmentButton1 && it.isShown }
        Replies.waitFor { ok() != null }
        assertSeen(ok()!!, "确定")
        tap(ok()!!)
        // After the tap no shown OK is left.
        assertEquals(null, ok())
    }

    /** Finds the shown view of the activity whose text is [text]. */
    private fun textView(root: android.view.View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theExchangeTabListsThePrizesAndAConfirmedOneIsExchanged() {
        reply("api/v32/lp/exchange_list", """{"code":200,"data":{"top_info":{"expire_soon_num":0,"have_num":5,"status":1,"last_time":0,"img":"","target":"","link":"","notice":"兑换须知"},
            "list":[{"title":"头像框","tab_index":0,"list":[{"id":"5","adorn":"a.png","btn_text":"兑换","btn_tip":"","cost":"3","des":"3颗幸运星","img":"g.png","preview_img":"","reality_img":"","status":0,"title":"星光框"}]}]}}""")
        reply("api/v32/lp/exchange", """{"code":200,"data":{"title":"兑换成功","img":"","name":"星光框","des":"已放入装扮"}}""")
        val activity = Robolectric.buildActivity(LuckyStarActivity::class.java).setup().get()
        // The tab is clicked through the text's parent view, checked first to have a height.
        val tab = textView(activity.window.decorView, "兑换")!!.parent as android.view.View // the header's tab, above the page
        assertEquals(true, tab.height > 0)
        tab.performClick()
        // 星光框 showing means the exchange list has loaded.
        Replies.waitFor { textView(activity.window.decorView, "星光框") != null }
        // Searched under fragmentContainer so the item's 兑换 button is found, not the header tab
        // with the same text.
        textView(activity.findViewById(R.id.fragmentContainer), "兑换")!!.performClick()
        Replies.waitFor { textView(activity.window.decorView, "确认兑换") != null }
        // 确认兑换 is the confirm in the dialog that the item's button opens.
        textView(activity.window.decorView, "确认兑换")!!.performClick()
        Replies.waitFor { server.requests.contains("POST /api/v32/lp/exchange") }
        assertEquals(true, server.requests.contains("POST /api/v32/lp/exchange"))
    }

    /** A frame chosen and saved on the dressing page, opened over the exchange tab (its prize dialog's 前往装扮), makes the exchange tab reload. */
    @Test
    fun adornmentsSavedOverTheExchangeTabReloadIt() {
        // An empty list: this test uses the exchange tab only to count its loads.
        reply("api/v32/lp/exchange_list", """{"code":200,"data":{"top_info":{"expire_soon_num":0,"have_num":5,"status":1,"last_time":0,"img":"","target":"","link":"","notice":""},"list":[]}}""")
        // Frame 1 is selected and frame 5, 星光框, is not, so picking row 1 changes the choice.
        reply("api/v32/lp/profile", """{"code":200,"data":{"userinfo":{"nickname":"Vega","avatar":"","user_des":"d"},"badge_max_num":3,"tag_list":[],"badge_list":[],
            "adorn_list":[{"id":1,"title":"旧框","img":"","reality_img":"","is_selected":1},{"id":5,"title":"星光框","img":"","reality_img":"","is_selected":0}]}}""")
        reply("api/v32/lp/save_adorns", """{"code":200,"data":"ok"}""")
        val stars = Robolectric.buildActivity(LuckyStarActivity::class.java).setup()
        // Breadth-first walk: each step maps one level of views to their children until a level is
        // empty, and the flattened sequence yields the first CommonTabLayout, whose child at index
        // 2 is clicked.
        generateSequence(listOf(stars.get().window.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<CommonTabLayout>().first().getChildAt(2).performClick()
        fun exchangeLists() = server.requests.count { it.startsWith("GET /api/v32/lp/exchange_list") }
        // One exchange_list GET marks the first load before the dressing page opens.
        Replies.waitFor { exchangeLists() == 1 }
        val dressed = Robolectric.buildActivity(DressedActivity::class.java).setup().get()
        stars.pause().stop() // the dressing page lies over the lucky-star page
        val frames = dressed.supportFragmentManager.fragments.first { it is PictureFrameFragment }.requireView().findViewById<RecyclerView>(R.id.listView)
        // Two rows, from the profile reply's adorn_list.
        Replies.waitFor { frames.adapter?.itemCount == 2 }
        // Gives the frame list room to lay out both rows, so row 1's holder exists.
        frames.measure(0, 0); frames.layout(0, 0, 1000, 1000)
        frames.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 星光框
        val save = dressed.findViewById<android.view.View>(R.id.secondTextView) // the binding's nameText, the save button
        assertEquals(true, save.isEnabled)
        save.performClick()
        // A second exchange_list GET is the reload after the save.
        Replies.waitFor { exchangeLists() == 2 }
        assertEquals(true, server.requests.contains("POST /api/v32/lp/save_adorns"))
        assertEquals(2, exchangeLists())
    }

    @Test
    fun aMoodCheckedInFromTheSignInButtonSignsIn() {
        // This index carries a sign_btn and an empty task_info, replacing the constructor's reply
        // for this test.
        reply("api/v38/lp/index", """{"code":200,"data":{"top_info":{"expire_soon_num":0,"have_num":5,"status":1,"last_time":0,"img":"star.png","target":"","link":"","notice":"",
            "sign_btn":{"status":1,"title":"签到","icon":"s.png","img":"s.png","link":"","target":"","introduce_title":"","expire_soon_num":0,"have_num":0,"last_time":0}},"task_info":{}}}""")
        reply("api/v32/lp/sign_in", """{"code":200,"data":{"title":"签到成功","img":"","name":"幸运星","des":"+1"}}""")
        val controller = Robolectric.buildActivity(LuckyStarActivity::class.java).setup()
        val activity = controller.get()
        val tab = activity.supportFragmentManager.fragments.first { it is LuckyStarTab1Fragment }
        val signIn = tab.requireView().findViewById<android.view.View>(R.id.layout)
        // The sign-in view has a listener only once the index is bound, so the test waits for one.
        Replies.waitFor { signIn.hasOnClickListeners() }
        signIn.performClick()
        // The click starts MoodCheckInActivity; it is not run, and the test plays its part below.
        assertEquals(MoodCheckInActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
        // the check-in saved, MoodCheckInActivity tells the lucky-star page, which is shown again
        controller.pause().stop()
        MessageBus.get<Any?>("refreshLuckyStar").post(null)
        // Resumed, the page acts on the refresh and signs in, and the reply's title 签到成功 is then
        // shown.
        controller.start().resume()
        Replies.waitFor { textView(activity.window.decorView, "签到成功") != null }
        assertEquals(true, server.requests.contains("POST /api/v32/lp/sign_in"))
    }
}

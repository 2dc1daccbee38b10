/*
 * Tests three screens, each opened from the intent that RouteUtils.jump records for a link: the
 * archive hub AstroDetails2Activity, the useful-god picker YongShenActivity and the mansion page
 * XingXiuActivity. Each test instance starts a ReplyServer on /replies/goodtime and builds an
 * in-memory Room database. Koin hands that database to a single ArchivesListManager, so the
 * screens read the rows the tests insert. Share cards are opened by posting JSON on the MessageBus
 * key "commonJsToNativeShareXingxiuCard". A share is checked by a non-empty file in the activity's
 * external shareDir. tearDown closes Koin, the database and the server after idling the main
 * looper.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertFillsItsRoom
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.SlidingTabLayout
import com.talletra.goddess.R
import com.talletra.goddess.beans.Tag
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.astrolable.fragment.XingXiuFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.ZiWei2Fragment
import com.talletra.goddess.kt.ui.astrolable.view.AstroViewSharePopup
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.XingXiuActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ArchivesPackageService
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.time.Duration

/** The archive hub's tabs, the Zi Wei reading, the 28-mansion share card and page, and the useful-god picker, each opened by its route. */
@RunWith(RobolectricTestRunner::class)
class AstroDetailsHubTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goodtime")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The in-memory database is new for each test instance and allows main-thread queries, so the
     * mansion test inserts its archive directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, XznsDatabase::class.java).allowMainThreadQueries().build()

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app); Utils.init(app)
        UserInstance.applicationContext = app
        RetrofitClientManager.init(false, server.baseUrl())
        startKoin {
            modules(module {
                // The manager gets this database's three DAOs and the server's
                // ArchivesPackageService, so any screen that takes it from Koin uses the in-memory
                // rows and the server's replies.
                single { ArchivesListManager(RetrofitClientManager.getService(ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); db.close(); server.stop()
    }

    /** The screen a server link opens. */
    private fun routed(link: String): Intent {
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, link))
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Polls at most 3000 times, 10 ms apart, running the main looper each time, and returns
     * quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theHubOpensOnTheZiweiTabWhoseReadingListsCardsAndEntriesAndTheXingxiuPageSharesACard() {
        // position=2 in the link opens the hub on its third tab. Of the titles below, that is 紫微,
        // which the currentTab assertion checks.
        val activity = Robolectric.buildActivity(AstroDetails2Activity::class.java, routed("astro_details?archives_id=9&position=2")).setup().get()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.slidingTabs)
        assertEquals(listOf("星座", "国学", "紫微", "星宿"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(2, tabs.currentTab)
        // the 星宿 tab's page fills the pager below the tabs
        assertFillsItsRoom(activity.supportFragmentManager.fragments.filterIsInstance<XingXiuFragment>().single().requireView().findViewById(R.id.webview))
        val ziwei = activity.supportFragmentManager.fragments.filterIsInstance<ZiWei2Fragment>().single().requireView()
        val cards = ziwei.findViewById<RecyclerView>(R.id.scrollViewRightRecyclerView)
        // The reading is awaited by its two cards. The request checked next shows that the archive
        // id from the link was sent as rid=9.
        waitFor { (cards.adapter?.itemCount ?: 0) == 2 }
        assertTrue(server.requests.contains("GET /api/v51/astro/ziwei_explain?rid=9"))
        val entries = ziwei.findViewById<RecyclerView>(R.id.scrollViewLeftRecyclerView)
        assertEquals(2, entries.adapter!!.itemCount)
        // Measuring and laying out the entry list gives it bounds, so its items are bound and
        // findViewHolderForAdapterPosition returns a holder.
        entries.measure(0, 0); entries.layout(0, 0, 1000, 2000)
        entries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_zan).performClick() // 有帮助
        // The click sends its request off the main thread, so the request list is polled before
        // the assertion.
        waitFor { server.requests.contains("POST /api/v51/astro/ziwei_explain_zan") }
        assertTrue(server.requests.contains("POST /api/v51/astro/ziwei_explain_zan"))
        // an entry's 分享 opens its card, whose 微信 pictures the card into a file
        shadowOf(Looper.getMainLooper()).idle()
        tap(entries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_more))
        // The main looper clock is moved on 300 ms so that delayed work showing the card runs
        // before the popup is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val card = views(activity.window.decorView).filterIsInstance<AstroViewSharePopup>().single()
        assertSeen(card.findViewById(R.id.tvTitle), "命宫")
        // Each view id is paired in order with the label it must show, so contentView2 must read
        // 微信. That is the one tapped next.
        val channels = listOf(R.id.contentView2, R.id.contentView4, R.id.contentView3, R.id.subtitleView, R.id.contentView1, R.id.titleView)
        channels.zip(listOf("微信", "朋友圈", "微博", "QQ好友", "QQ空间", "保存图片")).forEach { (id, word) -> assertSeen(card.findViewById(id), word) }
        tap(card.findViewById(R.id.contentView2))
        // Tapping 微信 must leave exactly one non-empty picture in shareDir, and the card must
        // close.
        assertEquals(1, activity.getExternalFilesDir("shareDir")!!.listFiles()!!.count { it.length() > 0 })
        assertFalse(card.isShow)

        // The posted JSON opens the mansion share card. Its title1 is checked, and the guanxiList
        // must have one child for each of the two guanxi_list entries.
        MessageBus.get("commonJsToNativeShareXingxiuCard").post("""{"title1":"角木蛟","content":"角宿","guanxi_list":["安坏","业胎"]}""")
        waitFor { activity.window.decorView.findViewById<TextView>(R.id.title1) != null }
        assertEquals("角木蛟", activity.window.decorView.findViewById<TextView>(R.id.title1).text.toString())
        assertEquals(2, activity.window.decorView.findViewById<android.widget.LinearLayout>(R.id.guanxiList).childCount)
    }

    @Test
    fun theUsefulGodPickerKeepsThreeGoodYearsAndSubmitsThem() {
        // The controller is kept so that the activity can be destroyed at the end of the test.
        val controller = Robolectric.buildActivity(YongShenActivity::class.java, routed("yong_shen?archives_id=7")).setup()
        val activity = controller.get()
        val good = activity.findViewById<RecyclerView>(R.id.rvGoodYear)
        // Four good years come from the reply to the rid=7 request.
        waitFor { (good.adapter?.itemCount ?: 0) == 4 }
        assertTrue(server.requests.contains("GET /api/v37/horoscope_yongshen_info?rid=7"))
        assertEquals("顺利的年份", activity.findViewById<TextView>(R.id.tvGoodYearTitle).text.toString())
        good.measure(0, 0); good.layout(0, 0, 1000, 2000)
        // All four years are tapped, but only the first three end checked, so the picker keeps at
        // most three.
        for (i in 0 until 4) good.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        @Suppress("UNCHECKED_CAST")
        val tags = (good.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Tag, *>).data
        assertEquals(listOf(true, true, true, false), tags.map { it.isCheck })
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor { server.requests.contains("POST /api/v37/horoscope_yongshen_calculate") }
        // After submit, the button shows the submitted text and the skip control is gone.
        assertEquals("已完成提交，正在计算中...", activity.findViewById<TextView>(R.id.tvSubmit).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvSkip).visibility)
        controller.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMansionPageOfRouteXingxiuShowsTheOwnArchivesReadingAndSharesACard() {
        // Archive 9, named 乙, is inserted directly on the test thread, which this database allows.
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "9", "乙", 2, 1992, 3, 4, 6, 0, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Y"
        )))
        // The link has no archive id, so the page must show the own archive, set here to 9. The
        // finally block clears it again so other tests don't see it.
        UserInstance.mineArchivesId = "9"
        try {
            val activity = Robolectric.buildActivity(XingXiuActivity::class.java, routed("xingxiu")).setup().get()
            val title = activity.findViewById<TextView>(R.id.title)
            waitFor { title.text.toString() == "乙" }
            // The web view's last URL must end with the mansion page of archive 9.
            assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/xingxiu/index?rid=9"))
            assertFillsItsRoom(activity.findViewById(R.id.webView)) // the page takes the room below its title
            // the page's share-card call opens the card
            MessageBus.get("commonJsToNativeShareXingxiuCard").post("""{"title1":"角木蛟","content":"角宿","guanxi_list":["安坏"]}""")
            waitFor { activity.window.decorView.findViewById<TextView>(R.id.title1) != null }
            assertEquals("角木蛟", activity.window.decorView.findViewById<TextView>(R.id.title1).text.toString())
        } finally {
            UserInstance.mineArchivesId = null
        }
    }
}

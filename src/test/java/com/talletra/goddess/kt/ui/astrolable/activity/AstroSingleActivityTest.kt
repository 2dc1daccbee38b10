package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.BaziOnlyTv
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.kt.ui.popup.AstroGuidePop
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout
import com.talletra.goddess.ui.astrolable.activity.AstroNoteListActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.time.Duration

/** The chart screen of route astrolable: its star chart tab asks the server for the archive's natal chart, the chart page scrolls, the type tabs read and scroll, and the note control opens the archive's notes, whose arrow turns the chart to the note's chart; its BaZi tab shows the pillar rows side by side, the settings popup saves the options a finger chose and reloads, and the menu's share pictures the page. */
@RunWith(RobolectricTestRunner::class)
class AstroSingleActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goodtime")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val skin: Int

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        UserInstance.applicationContext = app
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl() + "/"))
        skin = UserInfoUtils.baZiSkinMode
        startKoin { modules(module { viewModel { AstroSingleViewModel() }; viewModel { AstroViewViewModel() } }) }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); server.stop(); System.clearProperty("goddess.baseUrl")
        UserInfoUtils.baZiSkinMode = skin; MmKvUtils.put("hg", true)
        XznsDatabase.instance.close()
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /** Scrolls the page that holds [view] until [view] stands on the phone's screen, as a finger's swipe does. */
    private fun scrollTo(view: View) {
        var page = view.parent as View
        while (page !is NestedScrollView) page = page.parent as View
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        page.scrollBy(0, at[1] - view.rootView.height / 2)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun archive() = Thread { XznsDatabase.instance.archivesInfoDao().insertAll(listOf(com.talletra.goddess.model_bean.db.ArchivesInfo(
        "7", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "J"
    ))) }.apply { start(); join() }

    private fun find(root: View, id: Int): View? = if (root.id == id) root else
        (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theBaziTabShowsThePillarsAndItsSettingsAreSavedAndReloaded() {
        MmKvUtils.put("hg", false) // the title tabs show once the server's version reply says hg 0
        val intent = Intent(app, AstroSingleActivity::class.java).putExtra("archives_id", "7").putExtra("index", 1)
        val controller = Robolectric.buildActivity(AstroSingleActivity::class.java, intent).setup()
        val activity = controller.get()
        val tiangan = activity.findViewById<RecyclerView>(R.id.eighthRecycler)
        waitFor { (tiangan.adapter?.itemCount ?: 0) == 6 }
        assertTrue(server.requests.contains("GET /api/v54/horoscope_home?rid=7"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("甲乙丙丁戊己", (tiangan.adapter as BaseQuickAdapter<BaziOnlyTv, *>).data.joinToString("") { it.tv })
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.seventhRecycler).adapter!!.itemCount)
        // the six pillars stand side by side, (1080 - 51dp) / 6 px each, and the page scrolls down to the 天干 row
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(6) { (1080 - 153) / 6 }, (0 until tiangan.childCount).map { tiangan.getChildAt(it).width })
        scrollTo(tiangan)
        assertSeen(tiangan.getChildAt(5).findViewById(R.id.name), "己")
        assertEquals(4, (activity.findViewById<ViewGroup>(R.id.constraintContainer).getChildAt(0) as CommonTabLayout).tabCount)
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.findViewById<CommonTabLayout>(R.id.id_7f0a178b)
        assertTrue("${title.width}x${title.height}", title.isShown && title.width > 0 && title.height > 0 && title.tabCount == 3)
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.id_7f0a1472).let { it.isShown && it.width > 0 && it.drawable != null })

        val before = server.requests.size
        scrollTo(activity.findViewById(R.id.id_7f0a1472))
        tap(activity.findViewById(R.id.id_7f0a1472))
        shadowOf(Looper.getMainLooper()).idle()
        // a finger picks 真太阳时 and the third skin, and the close icon sends them
        val solar = find(activity.window.decorView, R.id.seventeenthOption)!!
        assertSeen(solar, "真太阳时")
        tap(solar)
        tap(find(activity.window.decorView, R.id.fourthIcon)!!)
        assertEquals(2, UserInfoUtils.baZiSkinMode)
        tap(find(activity.window.decorView, R.id.firstIcon)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { server.requests.size >= before + 2 }
        assertEquals(listOf("POST /api/v37/horoscope_set_config", "GET /api/v54/horoscope_home?rid=7"), server.requests.drop(before).take(2))
        assertTrue(server.bodies.contains("POST /api/v37/horoscope_set_config time_model1=2&time_model2=1&time_model3=0&shensha=1&liuyun=1&color=2"))

        // the menu icon's 分享排盘 pictures the bazi page and opens the share sheet
        assertSeen(activity.binding.iconImage)
        tap(activity.binding.iconImage)
        val share = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.astro_menu_share)
        assertSeen(share, "分享排盘")
        tap(share)
        assertTrue((ShadowDialog.getLatestDialog() as BottomSheetDialog).isShowing)
        assertTrue(activity.getExternalFilesDir("shareDir")!!.listFiles()!!.any { it.length() > 0 })
        controller.destroy()
    }

    /** Another's chart (aId) holds the star chart alone, so no title tab offers the BaZi or ZiWei page, whose tap found no page and crashed. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anotherPersonsChartShowsNoTitleTabsForPagesItLacks() {
        MmKvUtils.put("hg", false)
        val intent = Intent(app, AstroSingleActivity::class.java).putExtra("archives_id", "7").putExtra("aId", "5")
        val controller = Robolectric.buildActivity(AstroSingleActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, controller.get().findViewById<CommonTabLayout>(R.id.id_7f0a178b).visibility)
        controller.destroy()
    }

    @Test
    fun theStarChartTabAsksForTheArchivesNatalChartAndTitlesTheScreenWithIt() {
        archive()
        val intent = Intent(app, AstroSingleActivity::class.java).putExtra("archives_id", "7")
        val controller = Robolectric.buildActivity(AstroSingleActivity::class.java, intent).setup()
        val title = controller.get().findViewById<TextView>(R.id.id_7f0a17ff)
        waitFor { title.text.toString() == "甲的本命盘" }
        val request = server.requests.first { it.startsWith("GET /api/v38/astrolabe?") }
        assertTrue(request, request.startsWith("GET /api/v38/astrolabe?astro=natal&datetime="))
        assertTrue(request, request.contains("&archives_id=7&"))
        controller.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theChartPageScrollsItsTypeTabsReadAndTheNoteControlOpensTheArchivesNotes() {
        archive()
        val intent = Intent(app, AstroSingleActivity::class.java).putExtra("archives_id", "7")
        val controller = Robolectric.buildActivity(AstroSingleActivity::class.java, intent).setup()
        val activity = controller.get()
        val badge = activity.findViewById<TextView>(R.id.edittext_tips_num)
        // the natal chart's reply shows its time (a type tab tapped before it is dropped)
        waitFor { badge.text.toString() == "2" && server.requests.any { it.startsWith("GET /api/v38/astrolabe?astro=natal&") } && activity.findViewById<TextView>(R.id.textView6).text.isNotEmpty() }
        // the first-run guide lies over the screen until its four pages are tapped through
        val guide = views(activity.window.decorView).filterIsInstance<AstroGuidePop>().single().findViewById<View>(R.id.img)
        repeat(4) { tap(guide) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(views(activity.window.decorView).none { it is AstroGuidePop })
        // the whole chart is on the page, below it the note badge once the page scrolls
        val chart = activity.findViewById<View>(R.id.mezaView)
        assertTrue("${chart.width}x${chart.height}", chart.width == 1080 && chart.height >= 1080)
        scrollTo(badge)
        assertSeen(badge, "2")
        // the note control opens the archive's notes, two of which there are
        val note = activity.findViewById<View>(R.id.imageView3)
        scrollTo(note)
        tap(note)
        val notes = shadowOf(activity).nextStartedActivity
        assertEquals(AstroNoteListActivity::class.java.name, notes.component!!.className)
        assertEquals(listOf("7", "本命", "astrolable"), listOf("archivesId", "chart", "from").map { notes.getStringExtra(it) })
        // the fourteen chart types scroll in their tab row, each label whole; a tapped type asks for its chart
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(14, tabs.tabCount)
        val second = tabs.getTabAt(1)!!
        val label = views(second.view).filterIsInstance<TextView>().single()
        assertTrue("${label.width} ${label.paint.measureText(label.text.toString())}", label.width >= label.paint.measureText(label.text.toString()))
        val before = server.requests.size
        tap(second.view)
        waitFor { server.requests.drop(before).any { it.startsWith("GET /api/v38/astrolabe?") } }
        assertTrue(second.isSelected)
        assertTrue(server.requests.drop(before).toString(), server.requests.drop(before).any { it.startsWith("GET /api/v38/astrolabe?") && !it.startsWith("GET /api/v38/astrolabe?astro=natal&") })
        // a note made elsewhere on the 12分盘 chart (its key dodekatemorion), then one saved on this screen's 行运 tab
        // (its tab text 行运): each one's arrow closes the notes and the chart shows the note's tab
        System.setProperty("goddess.baseUrl", server.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        for ((row, tab) in listOf(0 to "12分盘", 1 to "行运")) {
            controller.pause().stop()
            val list = Robolectric.buildActivity(AstroNoteListActivity::class.java, notes).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { rows.findViewHolderForAdapterPosition(row) != null }
            tap(rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.iv_arrow))
            assertTrue(list.isFinishing)
            controller.start().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        }
        controller.destroy()
    }
}

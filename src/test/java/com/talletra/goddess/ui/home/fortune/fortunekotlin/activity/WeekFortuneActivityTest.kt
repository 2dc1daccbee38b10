/*
 * Exercises the sign fortune screen against a reply server whose one fortune_detail reply is built
 * in init. Its week, month and year periods carry one, two and three score bars, so each tab can
 * be told apart by its bar count. Each test reaches the views through the data binding on the
 * content root, waits until the three tabs exist, then checks the request, the chosen tab, the
 * text and bar panels, the sign switcher or leaving the screen. UserInstance fields that a test
 * changes outlive it, so tearDown puts them back. The last test enters through the privacy
 * dialog's browse entry instead of a plain intent.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.databinding.ActivityWeekFortuneLayoutBinding
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.activity.HomeSignChoiceActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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
import privacy.dialog.PrivacyDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A guest's sign fortune asks for the default sign and opens on the tab the extra names; each tab shows its period's bars and paragraphs; the sign switcher opens the sign choice. */
@RunWith(RobolectricTestRunner::class)
class WeekFortuneActivityTest {
    private val replies = Files.createTempDirectory("weekfortune").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // Builds one period's JSON: a title, an intro, content of two lines joined by \r\n, and a
        // score_list with one entry per bar. For example, period("M", 2) gives content "MA\r\nMB"
        // and bars n1 and n2 with scores "1" and "2", each at 50 percent.
        fun period(name: String, bars: Int) = """{"title":"$name","introduction":"$name intro","content":"${name}A\r\n${name}B",
            "score_list":[${(1..bars).joinToString(",") { """{"name":"n$it","score":"$it","percent":50,"color":"#ff0000"}""" }}]}"""
        // Written in init so every test starts with the reply present; the share test deletes it
        // to leave the request unanswered.
        File(replies, "api/v34/fortune_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"luck_adversity":[{"name":"红","color":"#ff0000"}],
            "fortune_week":${period("W", 1)},"fortune_month":${period("M", 2)},"fortune_year":${period("Y", 3)}}}""")
    }

    @After
    fun tearDown() {
        // Restores defaultSignId to 1 and turns browse mode off, so the sign set by one test or
        // the browse mode entered by another cannot carry into the next.
        stopKoin(); server.stop(); UserInstance.defaultSignId = 1; UserInstance.isBrowseMode = false
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theDefaultSignIsAskedAndEachTabShowsItsPeriod() {
        // This sign id is what the request must carry as in_sign=5.
        UserInstance.defaultSignId = 5
        // The extra is 2, while the tab asserted below is position 1, the month. So the screen
        // treats the extra as one above the zero-based tab index.
        val intent = Intent(app, WeekFortuneActivity::class.java).putExtra("current_item", 2)
        val activity = Robolectric.buildActivity(WeekFortuneActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityWeekFortuneLayoutBinding>(root)!!
        Replies.waitFor { binding.tabLayout.tabCount == 3 }
        assertTrue(server.requests.contains("GET /api/v34/fortune_detail?in_sign=5"))
        assertEquals(1, binding.tabLayout.selectedTabPosition)
        // The month content "MA\r\nMB" comes out with each line led by nine spaces, and the \r\n
        // turned into a blank line between them.
        assertEquals("         MA\n\n         MB", binding.contentLayout.firstText.text.toString())
        // Two views on the left match the month's two bars.
        assertEquals(2, binding.contentLayout.leftPanel.childCount)
        assertEquals(1, binding.contentLayout.rightPanel.childCount)

        // Selecting position 2 switches to the year: its intro replaces the text and its three
        // bars fill the left panel.
        binding.tabLayout.getTabAt(2)!!.select()
        assertEquals("Y intro", binding.contentLayout.secondText.text.toString())
        assertEquals(3, binding.contentLayout.leftPanel.childCount)

        val switcher = binding.contentContainer
        // Proves the switcher is laid out with a real size and is shown before it is clicked; the
        // qualifiers on the test give the window that size.
        assertTrue(switcher.width > 0 && switcher.height > 0 && switcher.isShown && binding.headerImage.drawable != null)
        switcher.performClick()
        // The switcher starts the sign choice for a result, which is why it is read from
        // nextStartedActivityForResult.
        assertEquals(HomeSignChoiceActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // single() throws if the toolbar holds no ImageButton or more than one, so this also
        // checks there is exactly one navigation button.
        val back = views(binding.toolbar).filterIsInstance<android.widget.ImageButton>().single() // the toolbar's navigation
        assertSeen(back)
        tap(back)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMonthTabIsTitledMonthly() {
        // Same extra as the first test, so the screen opens on the month tab, whose header text is
        // checked once the tabs exist.
        val intent = Intent(app, WeekFortuneActivity::class.java).putExtra("current_item", 2)
        val activity = Robolectric.buildActivity(WeekFortuneActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityWeekFortuneLayoutBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        Replies.waitFor { binding.tabLayout.tabCount == 3 }
        assertEquals("MONTHLY FORTUNE", binding.dateText.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun shareBeforeTheFortuneHasLoadedLeavesTheScreenOpen() {
        // With the reply file gone, fortune_detail is never answered, so the hint text is tapped
        // while no fortune has loaded; the screen must stay open.
        File(replies, "api/v34/fortune_detail.json").delete()
        val activity = Robolectric.buildActivity(WeekFortuneActivity::class.java, Intent(app, WeekFortuneActivity::class.java)).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityWeekFortuneLayoutBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        tap(binding.hintText)
        assertTrue(!activity.isFinishing)
    }

    /** The privacy dialog's browse entry opens the fortune with no back arrow; its one way off, the info text, shows its word and leaves. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun browseModeIsLeftByTheInfoText() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Shown on a bare host activity; idling the main looper lets the dialog appear before its
        // browse entry is looked up.
        PrivacyDialog(host).showPrivacy(null, 1, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().findViewById(com.talletra.goddess.R.id.id_onlyForTune))
        // Built from the intent the browse entry started, so the screen opens exactly as that
        // entry asks.
        val activity = Robolectric.buildActivity(WeekFortuneActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityWeekFortuneLayoutBinding>(root)!!
        Replies.waitFor { binding.tabLayout.tabCount == 3 }
        // In browse mode the toolbar has no navigation icon, leaving the info text as the way
        // back.
        assertEquals(null, binding.toolbar.navigationIcon)
        assertSeen(binding.infoText, "返回")
        tap(binding.infoText)
        assertTrue(activity.isFinishing)
    }
}

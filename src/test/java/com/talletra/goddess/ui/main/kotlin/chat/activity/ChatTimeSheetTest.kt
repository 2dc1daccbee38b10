/*
 * Drives GuoXueChatActivity under Robolectric against a local ReplyServer that serves the reply
 * files under /replies/chat, and follows the chart-time sheet from the BaZi card into the view
 * model. The test launches the activity with aiChatType 1 and takes its MainViewModel. It taps the
 * card's "点此切换" note, waits until both the sheet and a loaded astroSetting are there, checks the
 * request the sheet made, then taps two options and checks the resulting setting.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** A GuoXue answer shows its BaZi card; the card's note opens the chart-time sheet, whose options set the chart times. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ChatTimeSheetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built with the test instance, and JUnit makes one instance per test method, so each test
     * gets its own server over the same reply folder.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/chat")!!.toURI()))

    init {
        // Runs in the constructor, before the test method launches the activity, so the helpers
        // hold the application context before any screen code runs.
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Points Retrofit at the local server; the false flag is passed as it stands.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        server.stop()
        // Drains work still queued on the main looper after the server stops, so posted tasks from
        // this test run here and not in the next one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Uses fetchSemanticsNodes instead of an assertion so it can be polled inside waitUntil
     * without throwing while the text is absent; the match is by substring.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theBaZiCardOpensTheChartTimeSheet() {
        // The aiChatType extra of 1 is the aichat_type=1 expected in the request line below.
        val scenario = ActivityScenario.launch<GuoXueChatActivity>(Intent(app, GuoXueChatActivity::class.java).putExtra("aiChatType", 1))
        var model: MainViewModel? = null
        // Captured on the main thread through onActivity; the assertions below read astroSetting
        // from this instance.
        scenario.onActivity { model = ViewModelProvider(it)[MainViewModel::class.java] }
        compose.waitUntil(30_000) { shows("点此切换") }
        compose.onNodeWithText("点此切换", substring = true).performScrollTo().performClick() // above the answer's actions
        // Both conditions are awaited, so the option taps below act on an open sheet with a
        // setting already loaded.
        compose.waitUntil(30_000) { shows("八字排盘时间设置") && model!!.astroSetting.value != null }
        // first throws if no setting_astro_time request was recorded, which fails the test at this
        // line.
        assertEquals("GET /api/v53/chat/setting_astro_time?rid=0&aichat_type=1", server.requests.first { "setting_astro_time" in it })
        compose.onNodeWithText("真太阳时").performClick()
        compose.onNodeWithText("春节").performClick()
        // Lets the two clicks settle before astroSetting is read.
        compose.waitForIdle()
        assertEquals(AstroSetting(2, 1, 1), model!!.astroSetting.value)
        scenario.close()
    }
}

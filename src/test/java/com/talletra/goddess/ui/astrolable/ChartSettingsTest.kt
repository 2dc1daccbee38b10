package com.talletra.goddess.ui.astrolable

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.astro.presenter.SettingsPresenter
import app.mine.presenter.Replies
import astro.AstroSettingsStore
import astro.contract.TimeFortuneView
import com.talletra.goddess.R
import com.talletra.goddess.ui.astrolable.activity.AstrolableSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J-88: saved chart settings go to the server, are kept per chart type and fill the engine's planet arrays again on load. */
@RunWith(RobolectricTestRunner::class)
class ChartSettingsTest {
    private val server = Replies.start()
    private val visibility = AstroSettingsStore.planetVisibility.copyOf()
    private val orbs = AstroSettingsStore.planetAllowedness.copyOf()

    @After
    fun tearDown() {
        server.stop(); System.clearProperty("goddess.baseUrl")
        AstroSettingsStore.planetVisibility = visibility; AstroSettingsStore.planetAllowedness = orbs
    }

    @Test
    fun savedPlanetsAreSentKeptAndLoadedBackIntoTheEngineArrays() {
        val calls = mutableListOf<String>()
        val presenter = SettingsPresenter(Replies.view(TimeFortuneView::class.java, calls))
        presenter.updateTimeFortune(1, "natal", """{"planet":{"list":[{"status":"0","allowedness":"2.5"},{"status":"1","allowedness":"7"}]}}""")
        Replies.waitFor { AstroSettingsStore.planetVisibility[0] == 0 }
        assertTrue("showSaveSuccess" in calls)
        assertTrue(server.requests.contains("POST /api/v10/astroset"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        AstroSettingsStore.planetVisibility[0] = 1; AstroSettingsStore.planetAllowedness[1] = 0.0
        assertTrue(AstroSettingsStore.loadLocalSettings(ApplicationProvider.getApplicationContext(), "natal"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        assertEquals(listOf(2.5, 7.0), AstroSettingsStore.planetAllowedness.take(2))
    }

    /** The settings screen's sections show their titles on the phone; a tap on a section's header opens its list. */
    @Test
    fun aSectionHeaderShowsItsTitleAndOpensItsList() {
        val screen = Robolectric.buildActivity(AstrolableSettingActivity::class.java).setup().get()
        screen.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        val section = screen.findViewById<View>(R.id.setting_house_system)
        val header = section.findViewById<View>(R.id.expand_setting_current)
        assertTrue("${header.width}x${header.height}", header.width > 0 && header.height > 0)
        assertEquals("宫位制", section.findViewById<TextView>(R.id.expand_title).text.toString())
        assertEquals(View.GONE, section.findViewById<View>(R.id.expand_recyclerview).visibility)
        header.performClick()
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.expand_recyclerview).visibility)
    }
}

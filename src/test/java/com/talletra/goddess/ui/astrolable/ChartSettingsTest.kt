/*
 * Covers chart settings in two layers. The first is presenters that save to the server, reporting
 * through view recorders, and AstroSettingsStore, which keeps settings per chart type and fills
 * the global planet arrays. The second is the two settings activities, built under Robolectric.
 * The class copies the planet arrays when it is constructed and puts the copies back in tearDown,
 * which also stops the server and clears goddess.baseUrl. The last test starts its own ReplyServer
 * with a generated astroset reply, and rebuilds the API service against it.
 */
package com.talletra.goddess.ui.astrolable

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.astro.presenter.ExtendedSettingPresenter
import app.astro.presenter.SettingsPresenter
import app.mine.presenter.Replies
import app.mine.presenter.tap
import appserver.ReplyServer
import astro.AstroSettingsStore
import astro.contract.TimeFortuneView
import astro.contract.ZodiacFortuneView
import com.talletra.goddess.R
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse
import com.talletra.goddess.ui.astrolable.activity.AstrolableNewSettingActivity
import com.talletra.goddess.ui.astrolable.activity.AstrolableSettingActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.JsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files

/** A chart's settings screen, its 行星 group unfolded and a planet ticked, saves them; saved chart settings go to the server, are kept per chart type and fill the engine's planet arrays again on load. */
@RunWith(RobolectricTestRunner::class)
class ChartSettingsTest {
    /**
     * Replies.start serves the replies and records requests for the presenter tests.
     */
    private val server = Replies.start()
    /**
     * Copies taken at construction, before any test changes the arrays, so that tearDown can
     * restore them.
     */
    private val visibility = AstroSettingsStore.planetVisibility.copyOf()
    private val orbs = AstroSettingsStore.planetAllowedness.copyOf()

    @After
    fun tearDown() {
        server.stop(); System.clearProperty("goddess.baseUrl")
        // The copies are assigned back, rather than written into the arrays in place, so the next
        // test starts from the values this one began with.
        AstroSettingsStore.planetVisibility = visibility; AstroSettingsStore.planetAllowedness = orbs
    }

    @Test
    fun savedPlanetsAreSentKeptAndLoadedBackIntoTheEngineArrays() {
        apiCallbacksOnMainThread() // as on the phone: the reply is handled whole inside waitFor, not on OkHttp's thread while the test reads on
        val calls = mutableListOf<String>()
        val presenter = SettingsPresenter(Replies.view(TimeFortuneView::class.java, calls))
        // Two planets: the first hidden with orb 2.5, the second shown with orb 7. The wait ends
        // once the store's first visibility becomes 0, which happens once the save has been
        // applied.
        presenter.updateTimeFortune(1, "natal", """{"planet":{"list":[{"status":"0","allowedness":"2.5"},{"status":"1","allowedness":"7"}]}}""")
        Replies.waitFor { AstroSettingsStore.planetVisibility[0] == 0 }
        assertTrue("showSaveSuccess" in calls)
        assertTrue(server.requests.contains("POST /api/v10/astroset"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        // The in-memory values are spoiled on purpose, so only loading the kept natal settings can
        // bring back visibility 0, 1 and orbs 2.5, 7.0.
        AstroSettingsStore.planetVisibility[0] = 1; AstroSettingsStore.planetAllowedness[1] = 0.0
        // True here means settings for natal were kept and loaded back into the arrays.
        assertTrue(AstroSettingsStore.loadLocalSettings(ApplicationProvider.getApplicationContext(), "natal"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        assertEquals(listOf(2.5, 7.0), AstroSettingsStore.planetAllowedness.take(2))
    }

    /** The other settings screen saves its own shape of a chart's settings: the kept copy of that chart's settings is dropped, so the next chart load asks the server for the saved ones. */
    @Test
    fun theOtherScreensSaveDropsTheKeptSettingsOfItsChart() {
        apiCallbacksOnMainThread()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Natal settings are kept first, so a later false from loadLocalSettings can only come
        // from the other screen's save dropping them.
        AstroSettingsStore.saveSettings(context, JsonUtils.parseJsonToObject("""{"planet":{"list":[{"status":"1","allowedness":"7"}]}}""", AstroDataNewSettingResponse::class.java), "natal")
        val calls = mutableListOf<String>()
        // The payload has the other screen's keys: a house system, a planets display string, an
        // aspect list and a default flag.
        ExtendedSettingPresenter(Replies.view(ZodiacFortuneView::class.java, calls))
            .updateZodiacFortune(1, "natal", """{"h_sys":"P","planets_display":"111111111110101011001","asps_display":[0,60,90],"is_default":false}""")
        Replies.waitFor { "onSaveSuccess" in calls }
        assertTrue("onSaveSuccess" in calls)
        assertFalse(AstroSettingsStore.loadLocalSettings(context, "natal"))
    }

    /** The settings screen's sections show their titles on the phone; a tap on a section's header opens its list. */
    @Test
    fun aSectionHeaderShowsItsTitleAndOpensItsList() {
        val screen = Robolectric.buildActivity(AstrolableSettingActivity::class.java).setup().get()
        // Measured and laid out at 1080x2340 so the header has a size. Without this its width and
        // height stay 0, and the first assert fails.
        screen.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        val section = screen.findViewById<View>(R.id.setting_house_system)
        val header = section.findViewById<View>(R.id.expand_setting_current)
        // If the check fails, its message shows the measured size.
        assertTrue("${header.width}x${header.height}", header.width > 0 && header.height > 0)
        assertEquals("宫位制", section.findViewById<TextView>(R.id.expand_title).text.toString())
        // The list starts folded as GONE, and only the header click makes it VISIBLE.
        assertEquals(View.GONE, section.findViewById<View>(R.id.expand_recyclerview).visibility)
        header.performClick()
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.expand_recyclerview).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anUnfoldedGroupsTickIsSavedWithTheSaveButton() {
        // Builds one group's JSON. A select of "2" sets allowedness_switch to 1, ids count from 0,
        // only the first entry has status 1, and every orb is 5. In the 行星 group, the third name,
        // 水星, therefore starts at status 0.
        fun group(title: String, select: String, vararg names: String) = """{"title":"$title","select_status":"$select","allowedness_switch":"${if (select == "2") 1 else 0}","list":[""" +
            names.mapIndexed { i, name -> """{"id":"$i","name":"$name","status":"${if (i == 0) 1 else 0}","allowedness":"5"}""" }.joinToString(",") + "]}"
        // A temp directory of reply files. The file api/v10/astroset.json answers both the
        // screen's load and its save.
        val replies = Files.createTempDirectory("chartsettings").toFile()
        File(replies, "api/v10/astroset.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":{"is_default":true,
            "planet":${group("行星", "2", "太阳", "月亮", "水星", "金星")},"little_planet":${group("小行星", "2", "凯龙", "谷神")},"four_axis":${group("四轴", "2", "上升", "天顶")}}}""")
        val settings = ReplyServer.start(replies)
        try {
            // Points the property at the new server, rebuilds the API service so it uses that
            // server, and keeps API callbacks on the main thread.
            System.setProperty("goddess.baseUrl", settings.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
            val intent = Intent(ApplicationProvider.getApplicationContext(), AstrolableNewSettingActivity::class.java).putExtra("astroType", "natal").putExtra("tid", 1)
            val screen = Robolectric.buildActivity(AstrolableNewSettingActivity::class.java, intent).setup().get()
            Replies.waitFor { screen.findViewById<ViewGroup?>(R.id.new_setting_container)?.childCount == 3 } // a loading view stands in its place till then
            val groups = screen.findViewById<ViewGroup>(R.id.new_setting_container)
            val planets = groups.getChildAt(0)
            // The 行星 group is the first of the three children, in the order planet, little_planet,
            // four_axis. Tapping its header unfolds the row list.
            tap(planets.findViewById(R.id.expand_setting_current))
            val rows = planets.findViewById<ViewGroup>(R.id.expand_recyclerview)
            Replies.waitFor { rows.childCount == 4 }
            // Row 2 is 水星, so its switch moves that status from 0 to 1.
            tap(rows.getChildAt(2).findViewById(R.id.switch_button))
            tap(screen.findViewById(R.id.btn_done))
            Replies.waitFor { settings.requests.contains("POST /api/v10/astroset") }
            // The recorded body is form-encoded, so it is URL-decoded before the JSON fragment is
            // searched for. single() fails if the save was posted more or fewer than once.
            val sent = URLDecoder.decode(settings.bodies.single { it.startsWith("POST /api/v10/astroset") }, "UTF-8")
            assertTrue(sent, sent.contains(""""name":"水星","status":"1""""))
            Replies.waitFor { screen.isFinishing } // the reply ends this screen's save here, not in the next test
            assertTrue(screen.isFinishing)
        } finally {
            // Runs even when an assertion fails, so this server never outlives the test.
            settings.stop()
        }
    }
}

/*
 * Starts a local ReplyServer on an empty temporary folder and routes the API service to it. Each
 * test goes through chart(), which writes that test's astrolabe reply, hosts a fresh single-chart
 * fragment, sets its chart type and polls until responses arrive. A natal request with one chart
 * object is expected to fill the single wheel. A transit request with a two-element array is
 * expected to fill the double wheel.
 */
package com.talletra.goddess.ui.astrolable.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** Natal chart and transit: the single-chart page asks the server for the archive's chart and draws it on the wheel its type needs. */
@RunWith(RobolectricTestRunner::class)
class SingleChartFragmentTest {
    /**
     * No reply file exists here until chart() writes one, so every test chooses its own astrolabe
     * reply.
     */
    private val replies = Files.createTempDirectory("natal").toFile()
    private val server: ReplyServer

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        server = ReplyServer.start(replies)
        // Set before rebuildApiService, as in the composite test, so that requests reach this
        // server.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Order matters here: the reply file is written before the fragment is created, so the request
     * made by setAstroType finds it.
     */
    private fun chart(type: String, natal: String, solar: String?, reply: String): AstrolableSingelFragment {
        // The given data is wrapped in a code-200 envelope; it may be an object (one chart) or an
        // array (several charts).
        File(replies, "api/v22/astrolabe.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":$reply}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AstrolableSingelFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.setAstroType(type, natal, solar)
        val end = System.currentTimeMillis() + 10_000
        // Stops after 10 seconds even if responses is still null, and the assertions that follow
        // then fail.
        while (fragment.responses == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return fragment
    }

    @Test
    fun aNatalChartIsDrawnOnTheSingleWheel() {
        // A natal chart with no solar time and a single chart object should give one response.
        val fragment = chart("natal", "r7", null, """{"planet":[],"house":[],"phase":[]}""")
        // The query puts id before chart; tid is matched only as a prefix because its value
        // varies.
        assertTrue(server.requests.any { it.startsWith("GET /api/v22/astrolabe?id=r7&chart=natal&tid=") })
        assertEquals(1, fragment.responses.size)
        assertEquals(View.VISIBLE, fragment.astroView.visibility)
    }

    @Test
    fun transitsAreDrawnOverTheNatalChartOnTheDoubleWheel() {
        // A transit carries a solar time, and the two-element reply array should give two
        // responses.
        val fragment = chart("transits", "r7", "2024-03-01 12:00:00", """[{"planet":[]},{"planet":[]}]""")
        // contains() is used so the check does not depend on the order of the parameters.
        assertTrue(server.requests.any { it.contains("chart=transits") && it.contains("id=r7") })
        assertEquals(2, fragment.responses.size)
        assertEquals(View.VISIBLE, fragment.doubleAstroView.visibility)
    }
}

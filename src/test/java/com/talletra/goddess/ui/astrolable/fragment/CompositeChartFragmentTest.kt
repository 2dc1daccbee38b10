/*
 * Serves a canned chart reply from a temporary folder through a local ReplyServer, and points the
 * app's API service at that server. It then hosts the composite fragment in a bare activity and
 * asks it for a synastry of two archives. It polls the main looper until the fragment has its
 * responses. The checks cover the request the server saw, the number of charts parsed and the
 * double wheel being shown.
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

/** Composite chart: a synastry of two archives asks the server for both charts and shows them on the double wheel. */
@RunWith(RobolectricTestRunner::class)
class CompositeChartFragmentTest {
    /**
     * Reply files under this folder are served by path, so "api/v22/astrolabe.json" answers GET
     * /api/v22/astrolabe.
     */
    private val replies = Files.createTempDirectory("composite").toFile()
    private val server: ReplyServer

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        // The reply's astro_list holds two chart objects, one for each archive in the pair, which
        // is where the count of 2 checked below comes from.
        File(replies, "api/v22/astrolabe.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"astro_list":[{"planet":[],"house":[],"phase":[]},{"planet":[],"house":[],"phase":[]}],"btn_list":[]}}""")
        server = ReplyServer.start(replies)
        // The base URL is set before rebuildApiService so that the rebuilt service sends its
        // requests to the local server.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSynastryShowsBothChartsOnTheDoubleWheel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AstrolableCompositeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.setChartData("synastry1", "a1", "a2", null)
        // Polls for up to 10 seconds: each pass runs the main looper's queued work and then sleeps
        // 20 ms to let the network thread finish; it stops as soon as responses is no longer null.
        val end = System.currentTimeMillis() + 10_000
        while (fragment.responses == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // The "synastry1" type passed above is sent as chart=synastry; only the prefix up to tid=
        // is matched, because tid's value is not fixed here.
        assertTrue(server.requests.any { it.startsWith("GET /api/v22/astrolabe?chart=synastry&id1=a1&id2=a2&tid=") })
        // There are two responses because the reply's astro_list has two entries.
        assertEquals(2, fragment.responses.size)
        assertEquals(View.VISIBLE, fragment.doubleAstroView.visibility)
    }
}

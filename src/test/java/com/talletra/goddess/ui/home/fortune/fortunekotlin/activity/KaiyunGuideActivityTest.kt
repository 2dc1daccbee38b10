/*
 * Drives the year guide screen against a local reply server. The init block points the app's
 * singletons and the Retrofit client at that server and writes the canned guide reply. The test
 * then opens the screen from a routed intent and polls the main looper until the view model holds
 * the guide. It checks the exact request path and query, the tip taken from the reply, and the
 * record id and year kept from the route.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The year luck guide asks for the guide of the record and guide id it was opened with and keeps the year for the goods it links to. */
@RunWith(RobolectricTestRunner::class)
class KaiyunGuideActivityTest {
    private val replies = Files.createTempDirectory("kaiyun").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // The reply file sits at the request path with ".json" appended, which matches the GET
        // asserted in the test below.
        File(replies, "api/v36/fortune_year_analysis/get_fortune_year_guide.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"title":"年度开运指南","tip":"理性看待","mall_goods":{"icon":"i","title":"好物","list":[]}}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theGuideOfTheRecordIsLoaded() {
        val intent = routed("fortune_year_guide?rid=42&id=3&year=2025")
        val activity = Robolectric.buildActivity(KaiyunGuideActivity::class.java, intent).setup().get()
        // Waits up to ten seconds, idling the main looper every 20 ms so the callback posted to it
        // can run; if the guide never arrives, the loop just ends and the assertions below fail.
        val end = System.currentTimeMillis() + 10_000
        while (activity.viewModel.guide == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Only rid and id go into the query; the year from the route is not sent.
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_analysis/get_fortune_year_guide?rid=42&id=3"))
        assertEquals("理性看待", activity.viewModel.guide!!.tip)
        assertEquals("42", activity.viewModel.requestId)
        // The route's year 2025 ends up in detail, held on the view model for the goods.
        assertEquals("2025", activity.viewModel.detail)
    }
}

/*
 * Builds HomeSignFortuneActivity from a routed sign_fortune intent against a ReplyServer fed from
 * a temp directory. init gives the application to the helpers, points goddess.baseUrl at the
 * server and writes one detail reply each for week, month and year. Each reply has an introduction
 * naming its period, so the shown title tells which period was fetched. tearDown stops the server,
 * clears the property and rebuilds the service.
 */
package com.talletra.goddess.ui.home.activity

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.utils.MmKvUtils
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** The sign-fortune route opens the sign's week page with the week's fortune. */
@RunWith(RobolectricTestRunner::class)
class HomeSignFortuneActivityTest {
    private val replies = Files.createTempDirectory("signfortune").toFile()
    private val server = appserver.ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app; MmKvUtils.init(app); BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // The three files differ only in their introduction. The week file's, for example, is
        // week运势.
        for (period in listOf("week", "month", "year")) File(replies, "api/v13/fortune_${period}_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"","data":{"publish_time":"2024-03-04","health":3,"career":4,"love":5,"money":2,"introduction":"${period}运势","content":"稳"}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        // The property is cleared rather than restored, then the service is rebuilt without it.
        System.clearProperty("goddess.baseUrl"); Replies.rebuildApiService()
    }

    @Test
    fun theRouteOpensTheWeekFortuneOfTheSign() {
        val activity = Robolectric.buildActivity(HomeSignFortuneActivity::class.java, routed("sign_fortune")).setup().get()
        fun title() = activity.findViewById<TextView>(R.id.fortune_detail_title)?.text?.toString()
        // Waits until the detail reply has filled the title.
        Replies.waitFor { !title().isNullOrEmpty() }
        // Only the path prefix is checked, so any in_sign value passes.
        assertTrue(server.requests.any { it.startsWith("GET /api/v13/fortune_week_detail?in_sign=") })
        // week运势 shows that the week detail filled the title, and not the month or year one.
        assertEquals("week运势", title())
    }
}

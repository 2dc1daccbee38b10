/*
 * Checks FortuneViewModel's natal report load against a reply server that serves the classpath
 * folder /replies/fortune. The test wires the app singletons and the Retrofit client to that
 * server, calls loadNatalReport and polls the main looper until reportState is set.
 */
package com.talletra.goddess.ui.home.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import win.regin.user.UserInfoUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import java.io.File

/** The lifetime fortune asks the server for the archive's report and orders its bars by bar_sort_index. */
@RunWith(RobolectricTestRunner::class)
class FortuneViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/fortune")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun barsFollowTheSortIndexAndLeaveOutTheRest() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInstance.applicationContext = app
        UserInfoUtils.setApplicationContext(app)
        AppContextHolder.init(app)
        BaseUtils.init(app)
        MmKvUtils.init(app)
        RetrofitClientManager.init(false, server.baseUrl())
        val vm = FortuneViewModel()
        // The archive id 42 reaches the request as rid=42.
        vm.loadNatalReport("42")
        var tries = 0
        // At most 3000 tries of 10 ms, about 30 seconds; each try idles the main looper so results
        // posted to it are delivered.
        while (vm.reportState.value == null && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs anything posted after reportState was set.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one request, so forecastList comes from this single report.
        assertEquals(listOf("GET /api/v22/natal_report/index?rid=42"), server.requests)
        assertEquals(listOf("感情", "事业"), vm.forecastList.map { it.gname })
    }
}

/*
 * Builds the report-list view model on an API created by HttpClientManager. Its config has to be
 * set first so the API points at the reply server. getData(true) loads the first page into the
 * reports value. cancelReport then sends a PUT, and the server's answer replaces the row at the
 * given index.
 */
package com.talletra.goddess.ui.mine.reports

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.CustomReportApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.reports.vm.MineReportListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** My custom reports are paged and a cancelled report replaces its row with the server's answer. */
@RunWith(RobolectricTestRunner::class)
class MineReportListViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    /**
     * Idles the main looper and sleeps 10 ms per try, for at most 3000 tries. It returns quietly
     * on timeout and leaves the assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun reportsArePagedAndACancelledOneIsReplaced() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        val model = MineReportListViewModel(HttpClientManager.create(CustomReportApi::class.java))
        // true asks for the first page, which the request log below shows as page=1.
        model.getData(true)
        idleUntil { model.reports.value != null }
        assertEquals(listOf("我适合什么工作", "何时结婚"), model.reports.value!!.map { it.question_name })
        assertTrue(model.isFirstPage() && model.isHasMore())
        // The arguments match the PUT: row index 1, order id A2 and status 3.
        model.cancelReport(1, "A2", 3)
        // Waits for the row at index 1, read again after each idle, to carry the status from the
        // cancel reply.
        idleUntil { model.reports.value!![1].status == 3 }
        assertEquals("已取消", model.reports.value!![1].tips)
        // Exactly two requests, in this order: the first page, then the cancel.
        assertEquals(listOf("GET /api/v21/custom_report/get_report_lists?page=1", "PUT /api/v21/custom_report/cancel?order_id=A2&status=3"), server.requests)
    }
}

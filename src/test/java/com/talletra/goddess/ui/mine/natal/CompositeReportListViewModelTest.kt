/*
 * Tests CompositeReportListViewModel directly, without a page. It builds the view model with a
 * SynastryReportApi that HttpClientManager creates against a ReplyServer serving
 * /replies/composite. The test loads the pair's reports and then deletes one. It polls the view
 * model's LiveData with idleUntil and finally compares the server's complete request log.
 */
package com.talletra.goddess.ui.mine.natal

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import app.api.SynastryReportApi
import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositeReportListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** My synastry reports of a pair are listed from the server, and a deleted one names its row back. */
@RunWith(RobolectricTestRunner::class)
class CompositeReportListViewModelTest {
    /**
     * Each test instance starts its own server, and tearDown stops it.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/composite")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    /**
     * The loop tries at most 3000 times, 10 ms apart, which is about 30 s. On timeout it returns
     * without failing, so the `!!` or assertion that follows reports the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun reportsOfThePairAreListedAndOneIsDeleted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        // This has to run before HttpClientManager.create on the next line so the API is built
        // against this server.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        val model = CompositeReportListViewModel(HttpClientManager.create(SynastryReportApi::class.java))
        // An empty third argument is sent as an empty srid= in the query.
        model.getReportList("1", "2", "")
        idleUntil { model.synastryReports.value != null }
        assertEquals(listOf("恋人", "朋友"), model.synastryReports.value!!.map { it.relation })
        assertEquals("我的合盘报告", model.compositeReport.value!!.title)
        // The first argument, 6, becomes the id in the DELETE request; the second, 1, is what
        // deletedPosition reports back.
        model.deleteCompositeReport(6, 1)
        idleUntil { model.deletedPosition.value != null }
        assertEquals(1, model.deletedPosition.value)
        // Comparing the whole list checks both the order of the two calls and that nothing else
        // was requested.
        assertEquals(listOf("GET /api/v22/synastry_report/list?rid1=1&rid2=2&srid=", "DELETE /api/v22/synastry_report/del?id=6"), server.requests)
    }
}

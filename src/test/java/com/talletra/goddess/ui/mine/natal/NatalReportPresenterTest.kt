/*
 * Checks NatalReportPresenterImpl against a server started by Replies.start. Replies.view supplies
 * a NatalReportView, and the test reads the called view method names from calls and their
 * arguments from args.
 */
package com.talletra.goddess.ui.mine.natal

import app.mine.presenter.Replies
import com.talletra.goddess.beans.natal.PredictReportEntity
import contract.NatalReportView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presenter.NatalReportPresenterImpl

/** The natal forecast page asks for the archive's reports and shows the index the server sends. */
@RunWith(RobolectricTestRunner::class)
class NatalReportPresenterTest {
    private val server = Replies.start()

    @After
    fun tearDown() { server.stop(); System.clearProperty("goddess.baseUrl") }

    @Test
    fun theArchivesReportIndexReachesThePage() {
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        // The archive id "9" passed to loadReport is sent as rid=9 in the request asserted below.
        NatalReportPresenterImpl(Replies.view(NatalReportView::class.java, calls, args)).loadReport("9")
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf("showReport"), calls)
        assertEquals("年度运势", (args["showReport"]!![0] as PredictReportEntity).title1)
        assertEquals(listOf("GET /api/v22/natal_report/index?rid=9"), server.requests)
    }
}

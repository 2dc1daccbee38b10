/*
 * Drives CollectAddressPresenter against a Replies server through a recording view. Replies.view
 * logs each view method that is called in calls and keeps its arguments in args under the method's
 * name. Judged by the requests recorded, deleteCollectAddress("9") loads page 1 of archive 9,
 * updateCollectAddress sends a PUT with the new name, and saveCollectAddress sends the DELETE.
 * Each step waits for its view callback before the next call, so the three requests arrive in a
 * fixed order.
 */
package com.talletra.goddess.ui.mine.fragment

import app.mine.presenter.CollectAddressPresenter
import app.mine.presenter.Replies
import com.talletra.goddess.beans.acgmap.MineCollectAddressResponse
import app.mvp.CollectAddressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An archive's saved map places are paged, a place is renamed and places are deleted on the server. */
@RunWith(RobolectricTestRunner::class)
class SavedPlacesTest {
    /**
     * The server starts when the test instance is built. tearDown stops it and clears
     * goddess.baseUrl after each test.
     */
    private val server = Replies.start()

    @After
    fun tearDown() { server.stop(); System.clearProperty("goddess.baseUrl") }

    @Test
    fun placesArePagedRenamedAndDeleted() {
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        val presenter = CollectAddressPresenter(Replies.view(CollectAddressView::class.java, calls, args))
        presenter.deleteCollectAddress("9")
        Replies.waitFor { "showCollectAddressList" in calls }
        // The three recorded arguments are, in order, the first-page flag, the response and the
        // has-more flag.
        val (first, page, more) = args["showCollectAddressList"]!!
        assertEquals(listOf(true, "杭州", true), listOf(first, (page as MineCollectAddressResponse).data[0].name, more))
        presenter.updateCollectAddress(0, "3", "老家")
        Replies.waitFor { "showCollectAddressDeleteResult" in calls }
        // The rename reports back through showCollectAddressDeleteResult with the row index 0 and
        // the new name.
        assertEquals(listOf(0, "老家"), args["showCollectAddressDeleteResult"])
        presenter.saveCollectAddress("3")
        Replies.waitFor { "showCollectAddressEmpty" in calls }
        // The GET carries rid=9 from the "9" passed to the first call, and the DELETE carries
        // ids=3 from the "3" passed to the last.
        assertEquals(listOf("GET /api/v4/collect?page=1&rid=9", "PUT /api/v4/collect", "DELETE /api/v4/collect?ids=3&type=2"), server.requests)
    }
}

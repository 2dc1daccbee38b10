/*
 * Checks that IdentifyLovePresenter requests page 1 of the identify_love history. It should then
 * call showHistory with a first-page flag, the entries and a has-more flag that is false.
 */
package app.composite

import app.composite.contract.IdentifyLoveView
import app.mine.presenter.Replies
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The identify-love page (route identify_love) asks for page 1 of its history and hands the pairs to the page, the last page closing paging. */
@RunWith(RobolectricTestRunner::class)
class IdentifyLovePresenterTest {
    /**
     * Replies.start serves /replies/mine and rebuilds ApiService against it for each instance of
     * this class.
     */
    private val server = Replies.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFirstPageOfHistoryReachesThePage() {
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        IdentifyLovePresenter(Replies.view(IdentifyLoveView::class.java, calls, args)).loadHistory(true)
        Replies.waitFor { "showHistory" in calls }
        // The three recorded arguments of showHistory, in order, are the first-page flag, the list
        // and the has-more flag.
        val (isFirst, data, hasMore) = args.getValue("showHistory")
        assertEquals(true, isFirst)
        assertEquals(listOf("甲"), (data as List<*>).map { (it as IndentifyLoveHistoryEntity).name1 })
        assertEquals(false, hasMore)
        assertEquals(listOf("GET /api/v7/identify_love?page=1"), server.requests)
    }
}

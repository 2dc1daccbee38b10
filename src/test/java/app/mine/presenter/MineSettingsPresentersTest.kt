/*
 * Checks four "mine" screens' presenters against the /replies/mine server: teenager mode, message
 * counts, the address list with saving and deleting, and the collected articles list. Each view is
 * a recording proxy. The tests wait on calls and then read each method's last arguments from args,
 * checking the requests in the order the server received them.
 */
package app.mine.presenter

import app.mvp.AddressListView
import app.mvp.FeedbackView
import app.mvp.MessageCountView
import app.mvp.SupportView
import app.mvp.TakeAddressView
import appserver.ReplyServer
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.beans.mine.MessageCenterCountEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Teenager password, message counts, addresses, collections: the screens' presenters against the reply server. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsPresentersTest {
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun teenagerPasswordIsPostedAndTheStatusShown() {
        // The teenager-mode presenter drives a FeedbackView, so the posted password comes back
        // through showFeedbackStatus.
        TeenagerModePresenter(Replies.view(FeedbackView::class.java, calls, args)).submitFeedback("1234")
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf("POST /api/v15/young/change"), server.requests)
        // args keeps each method's argument list, so listOf(1) means showFeedbackStatus was called
        // with the single status 1.
        assertEquals(listOf(1), args["showFeedbackStatus"])
    }

    @Test
    fun messageCentreShowsTheCountsPerType() {
        MessageCountPresenter(Replies.view(MessageCountView::class.java, calls, args)).loadMessageCount()
        Replies.waitFor { calls.isNotEmpty() }
        val counts = args["showMessageCount"]!![0] as MessageCenterCountEntity
        // The three counts are read from the one MessageCenterCountEntity passed to
        // showMessageCount.
        assertEquals(listOf(3, 0, 12), listOf(counts.type1, counts.type2, counts.type3))
    }

    @Test
    fun addressesAreListedSavedAndDeleted() {
        AddressListPresenter(Replies.view(AddressListView::class.java, calls, args)).loadAddressList()
        Replies.waitFor { calls.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val list = args["showAddressList"]!![0] as List<UserGoodTakeAddressEntity>
        // The first address is the default, flagged 1, and the second is the far-away one.
        assertEquals(listOf(1, 0), list.map { it.isIs_default })
        assertEquals(listOf(false, true), list.map { it.isIs_faraway })

        // calls is cleared so the following waitFor counts only calls made by the edit presenter.
        calls.clear()
        val edit = TakeAddressPresenterImpl(Replies.view(TakeAddressView::class.java, calls, args))
        edit.saveTakeAddress(UserGoodTakeAddressEntity().apply { name = "Lin"; city = "Ningbo" })
        Replies.waitFor { calls.isNotEmpty() }
        // Saving shows the address returned by the server, with id "a3", not the one sent.
        assertEquals("a3", (args["showTakeAddress"]!![0] as UserGoodTakeAddressEntity).id)
        calls.clear()
        edit.deleteTakeAddress("a2")
        Replies.waitFor { calls.size >= 2 }
        // Deleting calls two view methods in this order.
        assertEquals(listOf("showTakeAddressDeleted", "showTakeAddressMessage"), calls)
        // Three requests in total show that saving used POST and deleting used DELETE with the id
        // in the query.
        assertEquals(listOf("GET /api/v20/address_list", "POST /api/v20/address_add_or_edir", "DELETE /api/v20/address_del?id=a2"),
            server.requests)
    }

    @Test
    fun collectionsStopAskingAfterTheLastPage() {
        val presenter = MineSupportArticlePresenter(Replies.view(SupportView::class.java, calls, args))
        presenter.loadSupportArticles()
        Replies.waitFor { calls.isNotEmpty() }
        // The second load comes straight after the first page said there is no more. It is
        // expected to send no request, which is checked below.
        presenter.loadSupportArticles()
        // These are the three recorded arguments of the one showSupportArticleList call.
        assertEquals(listOf(false, null, false), args["showSupportArticleList"])
        assertEquals(listOf("GET /api/v16/collect?page=1"), server.requests)
    }
}

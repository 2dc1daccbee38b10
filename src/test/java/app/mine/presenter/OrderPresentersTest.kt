/*
 * Checks three order flows against the /replies/mine server: placing an order and unlocking by
 * WeChat, paging the order list, and showing an order's detail then paying again by Alipay. When a
 * presenter takes both a screen view and a PayCallback, both proxies share calls and args. The
 * ordered calls list then spans both, and waitFor counts pay callbacks too.
 */
package app.mine.presenter

import app.mvp.OrderDetailView
import app.mvp.PayView
import app.mvp.PlaceOrderView
import appserver.ReplyServer
import com.talletra.goddess.beans.fortune.MineOrderItemEntity
import com.talletra.goddess.beans.mine.MineWalletCoinEntity
import com.talletra.goddess.beans.mine.OrderDetailEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pay.PayCallback

/** Placing an order, the order list and an order's detail, through their presenters against the reply server. */
@RunWith(RobolectricTestRunner::class)
class OrderPresentersTest {
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun placeOrderShowsTheCoinsThenUnlocksByWechat() {
        // Both proxies record into the same calls and args, so the pay result counts as the second
        // call.
        val presenter = PlaceOrderPresenterImpl(Replies.view(PlaceOrderView::class.java, calls, args),
            Replies.view(PayCallback::class.java, calls, args))
        presenter.loadPlaceOrderData()
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals("120", (args["showWalletCoin"]!![0] as MineWalletCoinEntity).coin_num)
        // Unlocking record r9 makes a POST to pay_unlock, and the reply arrives as
        // payOrderWechatSuccess.
        presenter.checkOrder("r9", "0", 1)
        Replies.waitFor { calls.size == 2 }
        assertEquals("o1", (args["payOrderWechatSuccess"]!![0] as WechatPayOrderEntity).order_id)
        assertEquals(listOf("GET /api/v14/coin/info", "POST /api/v27/pay_unlock"), server.requests)
    }

    @Test
    fun orderListPagesUntilTheLastPage() {
        // The first argument of requestPayCode marks the first page. Its type and order_type go
        // into the query as seen below.
        val presenter = MineOrderPresenterImpl(Replies.view(PayView::class.java, calls, args), 0)
        presenter.requestPayCode(true, 10, "", 0)
        Replies.waitFor { calls.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val orders = args["showPayOrderList"]!![1] as List<MineOrderItemEntity>
        assertEquals(listOf("o1", "o2"), orders.map { it.order_id })
        // showPayOrderList passes five arguments. The list is checked above, and positions 0, 2, 3
        // and 4 hold true, true, 1 and 120.
        assertEquals(listOf(true, true, 1, 120), args["showPayOrderList"]!!.let { listOf(it[0], it[2], it[3], it[4]) })
        presenter.requestPayCode(false, 10, "", 0)
        Replies.waitFor { calls.size == 2 }
        // Position 2 turns false on page 2, so this reply says there are no more pages.
        assertEquals(false, args["showPayOrderList"]!![2])
        // The two requests differ only in page, from 1 to 2.
        assertEquals(listOf("GET /api/v21/orders?type=10&page=1&order_type=&version_code=0&is_live=0",
            "GET /api/v21/orders?type=10&page=2&order_type=&version_code=0&is_live=0"), server.requests)
    }

    @Test
    fun orderDetailShowsTheUnpaidOrderThenPaysAgainByAlipay() {
        val presenter = OrderPayPresenter(Replies.view(OrderDetailView::class.java, calls, args),
            Replies.view(PayCallback::class.java, calls, args))
        // cancelOrder is the call that loads the detail here: its request is the GET for order o1
        // with type 3.
        presenter.cancelOrder("o1", 3)
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals("Unpaid", (args["showOrderDetail"]!![0] as OrderDetailEntity).status_des)
        presenter.reportOrder("o1")
        Replies.waitFor { calls.size == 2 }
        // Paying again returns an Alipay order whose pay_url comes from the server's reply.
        assertEquals("x", (args["payOrderAliSuccess"]!![0] as AliPayOrderEntity).pay_url)
        assertEquals(listOf("GET /api/v27/order?order_id=o1&order_type=3", "POST /api/v14/pay_again"), server.requests)
    }
}

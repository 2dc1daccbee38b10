/*
 * Tests the mall order-confirmation and order-detail view models, and their screens, against a
 * temp-folder ReplyServer. The init block writes four replies and points RetrofitClientManager at
 * the server. Some tests call view-model methods directly and poll state through await, which also
 * advances the looper clock so countdowns tick. Others launch an activity and drive its Compose UI
 * through an empty compose rule. The order reply is rewritten during some tests, so a later
 * request returns a different status.
 */
package com.talletra.goddess.ui.mine.mall.vm

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.mall.activity.MallOrderDetailActivity
import com.talletra.goddess.ui.mine.mall.activity.MallPlaceOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.time.Duration

/** Confirming a mall order (totals, discount, pay) and its detail (countdown, cancel). */
@RunWith(RobolectricTestRunner::class)
class MallOrderViewModelsTest {
    private val replies = Files.createTempDirectory("mallorder").toFile().apply {
        // Wraps each data payload in a code-200 envelope and writes it where the matching request
        // path will find it.
        fun reply(path: String, data: String) =
            File(this, "api/$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"","data":$data}""")
        // Two goods: prices 10 + 2.5 make a goods total of 12.5. Fees 6 + 0 give kdFee 6 and 12 +
        // 0 give farKdFee 12. The discount is "-5.5," and the second good carries the year "2027."
        reply("v51/mall_store/order_check", """{"address_option":1,"address_info":{"id":"a3","name":"Li"},"purchase_notice":"","notice":"","tip":"",
            "active_data":{"name":"Off","discount_price":"-5.5","type":1},"fortune_time_range":null,"good_info":[
            {"img":"","title":"Stone","des":"","price":"10","inventory":3,"good_type":1,"id":"1","kd_fee":"6","far_kd_fee":"12","year":"","deliver_time_des":""},
            {"img":"","title":"Card","des":"","price":"2.5","inventory":3,"good_type":1,"id":"2","kd_fee":"0","far_kd_fee":"0","year":"2027","deliver_time_des":""}]}""")
        reply("v51/mall_store/pay_order", """{"id":"1","order_id":"m8","pay_url":"x"}""")
        // An unpaid order (status 0) with 2 seconds remaining, which is short enough for the
        // countdown to finish within a test.
        reply("v51/mall_store/order", """{"address_data":null,"goods_data":[],"order_data":[],"status":0,"time_remaining":2,"total_amount":"12.50"}""")
        reply("v12/order/close", "null")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    /**
     * The empty rule only queries Compose; the activity itself is launched by Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    /**
     * Each round advances the main looper's clock by 10 ms, so delayed tasks and countdown ticks
     * run. It gives up after 3000 tries.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10)
        }
    }

    @Test
    fun theCheckSumsTheGoodsAndDiscountThenPaysByAlipay() {
        val model = MallPlaceOrderViewModel().apply { sessionId = "5"; mergeId = 2 }
        model.getOrderCheck()
        await { model.orderInfo != null }
        assertEquals(listOf(12.5, 6.0, 12.0, 5.5), listOf(model.goodsPrice, model.kdFee, model.farKdFee, model.discountPrice))
        // The start year comes from the good that carries a year, which is "2027."
        assertEquals("2027", model.startTimeFlow.value)
        assertEquals("a3", model.nowAddressInfo!!.id)
        assertTrue(URLDecoder.decode(server.requests[0], "UTF-8").contains("""param={"sid":"5","merge_id":2,"""))
        model.payType = 1
        model.pay()
        // orderId is filled from the pay_order reply's order_id "m8."
        await { model.orderId.isNotEmpty() }
        assertEquals("m8", model.orderId)
        assertEquals("POST /api/v51/mall_store/pay_order", server.requests[1])
    }

    /** A year pack bought from its good's page: the page's year is the order's start year, and the remark stays the buyer's (empty). */
    @Test
    fun theGoodsYearStartsTheOrderAndLeavesTheRemarkEmpty() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, MallPlaceOrderActivity::class.java).putExtra("spectId", "5").putExtra("mergeId", 2).putExtra("year", "2026")
        val activity = Robolectric.buildActivity(MallPlaceOrderActivity::class.java, intent).setup().get()
        await { server.requests.isNotEmpty() }
        assertTrue(URLDecoder.decode(server.requests[0], "UTF-8").contains(""""start_time":"2026""""))
        assertEquals("", ViewModelProvider(activity)[MallPlaceOrderViewModel::class.java].year)
    }

    @Test
    fun withoutAnAddressAlipaySendsNoOrder() {
        // The missing-address check runs before any request, so the toast is already there without
        // waiting.
        MallPlaceOrderViewModel().apply { payType = 1 }.pay()
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), server.requests)
    }

    @Test
    fun withoutAnAddressWechatPaySendsNoOrder() {
        // With the default payType, the same address check applies.
        MallPlaceOrderViewModel().pay()
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), server.requests)
    }

    @Test
    fun aSecondCheckCountsTheFeesOnce() {
        val model = MallPlaceOrderViewModel().apply { sessionId = "5"; mergeId = 2 }
        model.getOrderCheck()
        await { model.goodsPrice == 12.5 }
        // A second check must replace the fees, not add to them. Summing again would give 12.0 and
        // 24.0 instead of 6.0 and 12.0.
        model.getOrderCheck()
        await { server.requests.size == 2 && model.goodsPrice == 12.5 }
        assertEquals(listOf(6.0, 12.0), listOf(model.kdFee, model.farKdFee))
    }

    @Test
    fun anUnpaidOrderCountsDownThenReloadsAndIsCancelled() {
        val model = MallOrderDetailViewModel().apply { orderId = "m8" }
        model.getMallOrderDetail()
        await { model.detail != null }
        // The countdown may already have ticked once, so 1 or 2 seconds remain.
        assertTrue(model.remainingSeconds in 1..2)
        // Rewriting the file changes what the next request returns. The countdown reaching zero
        // reloads the detail, which now has status 4.
        File(replies, "api/v51/mall_store/order.json").writeText(
            """{"code":200,"data":{"address_data":null,"goods_data":[],"order_data":[],"status":4,"time_remaining":0,"total_amount":"12.50"}}""")
        await { model.detail?.status == 4 }
        assertEquals(0, model.remainingSeconds)
        // Cancelling sends the PUT close and then reloads the order, which brings the total to
        // four requests.
        model.cancelOrder()
        await { server.requests.size == 4 }
        assertEquals(listOf("GET /api/v51/mall_store/order?order_id=m8", "GET /api/v51/mall_store/order?order_id=m8",
            "PUT /api/v12/order/close", "GET /api/v51/mall_store/order?order_id=m8"), server.requests)
    }

    /** On the order's page: 取消支付 asks first, and its 确定 closes the order (a reply with no data) and reloads it. */
    @Test
    fun theUnpaidOrdersCancelIsConfirmedThenClosesIt() {
        // With 600 seconds remaining, no countdown reload happens while the dialog is tested.
        File(replies, "api/v51/mall_store/order.json").writeText(
            """{"code":200,"data":{"address_data":null,"goods_data":[],"order_data":[],"status":0,"time_remaining":600,"total_amount":"12.50"}}""")
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(MallOrderDetailActivity::class.java, Intent(app, MallOrderDetailActivity::class.java).putExtra("order_id", "m8")).setup()
        // Waits up to 30 s for the 取消支付 button to appear in the Compose tree.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("取消支付").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("取消支付").performClick()
        compose.onNodeWithText("确定").performClick()
        // Requests before the first PUT are skipped. The wait ends once the close and the reload
        // after it are both recorded.
        Replies.waitFor { server.requests.dropWhile { !it.startsWith("PUT") }.size >= 2 }
        assertEquals(listOf("PUT /api/v12/order/close", "GET /api/v51/mall_store/order?order_id=m8"), server.requests.dropWhile { !it.startsWith("PUT") }.take(2))
    }
}

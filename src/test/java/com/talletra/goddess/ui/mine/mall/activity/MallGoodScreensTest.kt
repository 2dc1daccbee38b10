package com.talletra.goddess.ui.mine.mall.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J-189 a good's detail opened by its route, and J-192 an order's delivery tracking. */
@RunWith(RobolectricTestRunner::class)
class MallGoodScreensTest {
    private val server: ReplyServer = Replies.start().also { apiCallbacksOnMainThread() }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRouteOpensTheGoodAndShowsItsDetail() {
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "mall_store_goods_detail?gid=122&sid=&need_auth=0", null)!!
        val activity = Robolectric.buildActivity(GoodDetailActivity::class.java, intent).setup().get()
        Replies.waitFor { activity.good_detail_title.text.isNotEmpty() }
        assertEquals("Moon Stone", activity.good_detail_title.text.toString())
        assertEquals("149", activity.good_detail_buy_btn.text.toString())
        assertEquals(1, activity.good_detail_image_viewpager.adapter!!.itemCount)
        assertTrue(server.requests[0].startsWith("GET /api/v51/mall_store/goods_detail"))
    }

    @Test
    fun theDeliveryShowsTheRecipientAndTrackingNumber() {
        val intent = Intent(app, GoodLogisticsInformationActivity::class.java).putExtra("order_id", "m8").putExtra("lpid", "3")
        val activity = Robolectric.buildActivity(GoodLogisticsInformationActivity::class.java, intent).setup().get()
        Replies.waitFor { activity.logistics_num.text.toString() == "SF123" }
        assertEquals(listOf("Li", "SF123"), listOf(activity.user_name.text.toString(), activity.logistics_num.text.toString()))
        assertEquals(listOf("GET /api/v20/order_kd_info?order_id=m8&lpid=3"), server.requests)
    }
}

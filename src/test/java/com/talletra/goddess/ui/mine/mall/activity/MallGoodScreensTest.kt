package com.talletra.goddess.ui.mine.mall.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.mine.presenter.assertSeen

/** A good's detail opened by its route, the older order screens, and an order's delivery tracking. */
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
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.good_detail_desc_webview.layoutParams.height) // the description is as high as its page
        assertTrue(server.requests[0].startsWith("GET /api/v51/mall_store/goods_detail"))
        // the detail scrolls above the buy button, which stays on the phone and asks a signed-out user to log in
        activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        val buy = activity.good_detail_buy_btn
        val top = IntArray(2).also { buy.getLocationOnScreen(it) }[1]
        assertTrue("${buy.width}x${buy.height} at $top", buy.width > 0 && buy.height > 0 && top + buy.height <= 2340)
        buy.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A signed-in user's tap on the buy button before the good's detail has come leaves the page as it is. */
    @Test
    fun aBuyTapBeforeTheDetailHasComeKeepsThePage() {
        UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        try {
            server.stop() // the detail never comes
            val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "mall_store_goods_detail?gid=122&sid=&need_auth=0", null)!!
            val activity = Robolectric.buildActivity(GoodDetailActivity::class.java, intent).setup().get()
            activity.good_detail_buy_btn.performClick()
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        }
    }

    /** A year pack bought alone costs its price for a user who is not a VIP, and for a VIP when it has no VIP price, also once the count is raised. */
    @Test
    fun aYearPackBoughtAloneCostsItsPriceWithoutAVipPrice() {
        server.stop()
        val folder = java.nio.file.Files.createTempDirectory("pack").toFile()
        val pack = ReplyServer.start(folder)
        fun open(vip: Int, vipPrice: String): GoodDetailActivity {
            java.io.File(folder, "api/v51/mall_store/goods_detail.json").apply { parentFile!!.mkdirs() }.writeText("""{"code":200,"msg":"","data":{"title":"Year Pack",
                "price":"149","vip_price":"$vipPrice","vip":$vip,"is_merge":1,"merge_price":"199","merge_tip":"","status":1,"img_list":[],"tag_list":[],"tip":"","content":"",
                "spect_list":[{"id":"s1","num":3,"title":"2026","price":"149","vip_price":"","is_merge":1,"merge_price":"199"}]}}""")
            val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "mall_store_goods_detail?gid=12$vip&sid=&need_auth=0", null)!!
            return Robolectric.buildActivity(GoodDetailActivity::class.java, intent).setup().get()
                .also { activity -> Replies.waitFor { activity.good_detail_title.text.isNotEmpty() } }
        }
        try {
            System.setProperty("goddess.baseUrl", pack.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
            assertEquals("149.0", open(0, "129").purchase_separately.text.toString())
            val activity = open(1, "")
            assertEquals("149.0", activity.purchase_separately.text.toString())
            activity.findViewById<View>(R.id.id_7f0a04a3).performClick() // the spec row opens the spec sheet
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.tv_margin_plus).performClick()
            assertEquals(listOf("298.0", "¥298.0\n单独购买"),
                listOf(activity.purchase_separately.text.toString(), sheet.findViewById<TextView>(R.id.purchase_separately).text.toString()))
        } finally {
            pack.stop()
        }
    }

    @Test
    fun theDeliveryShowsTheRecipientAndTrackingNumber() {
        val intent = Intent(app, GoodLogisticsInformationActivity::class.java).putExtra("order_id", "m8").putExtra("lpid", "3")
        val activity = Robolectric.buildActivity(GoodLogisticsInformationActivity::class.java, intent).setup().get()
        Replies.waitFor { activity.logistics_num.text.toString() == "SF123" }
        assertEquals(listOf("Li", "SF123"), listOf(activity.user_name.text.toString(), activity.logistics_num.text.toString()))
        assertEquals(listOf("GET /api/v20/order_kd_info?order_id=m8&lpid=3"), server.requests)
    }

    /** On the older order screen: the good's total comes from the order check, the pay ways are listed, and 立即支付 with no address asks for one. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theOlderPlaceOrderScreenShowsThePayButton() {
        UserInstance.mineArchivesName = "1,2" // the pay ways MainActivity keeps from the version check
        val intent = Intent(app, GoodPlaceOrderActivity::class.java).putExtra("spectId", "s5").putExtra("forward_address_name", "商品详情")
        val activity = Robolectric.buildActivity(GoodPlaceOrderActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<ViewGroup>(R.id.layout_bottom_pay)
        Replies.waitFor { bar.findViewById<TextView>(R.id.pay_current_money_value).text.contains("149") }
        assertTrue(bar.findViewById<TextView>(R.id.pay_current_money_value).text.contains("149"))
        assertTrue(server.requests[0].startsWith("GET /api/v27/mall_store/order_check?sid=s5"))
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.pay_select_way_list).childCount)
        val pay = bar.findViewById<TextView>(R.id.btn_pay)
        assertSeen(pay, "立即支付")
        pay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您还没有选择收货地址~", ShadowToast.getTextOfLatestToast())
        UserInstance.mineArchivesName = null
    }

    /** On the older order detail: the screen asks for the order and shows its 客服 entry. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theOlderOrderDetailOpensWithItsServiceEntry() {
        val intent = Intent(app, GoodOrderDetailActivity::class.java).putExtra("order_id", "m9")
        val activity = Robolectric.buildActivity(GoodOrderDetailActivity::class.java, intent).setup().get()
        Replies.waitFor { "GET /api/v27/mall_store/order?order_id=m9" in server.requests }
        assertSeen(activity.findViewById(R.id.id_service), "客服")
    }
}

/*
 * Opens the detail of order o1 of type 3 and walks an unpaid order: its status, the order number's
 * copy button filling the clipboard and toasting, and the bottom bar's price and pay button. It
 * also covers the cancel button's confirmation dialog and a new WeChat payment that ends in a 支付失败
 * toast. MyApp's wxApi field is emptied by reflection for the run and put back in finally. The
 * main looper is idled before the server stops. The recorded requests show only two calls were
 * made.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An unpaid order's detail: its status and price, its order number copied, its cancel button in the bottom bar asking first, then paying it again by WeChat, whose stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class MineOrderDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anUnpaidOrderShowsItsPriceAndPaysAgainByWechat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = Replies.start().also { apiCallbacksOnMainThread() }
        UserInstance.mineArchivesName = "2"
        // no WeChat API registered: earlier tests on MyApp leave one whose app is not installed, which stops the payment
        val wxApi = MyApp::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
        val registered = wxApi.get(null).also { wxApi.set(null, null) }
        try {
            val intent = Intent(app, MineOrderDetailActivity::class.java).putExtra("order_id", "o1").putExtra("order_type", 3)
            val activity = Robolectric.buildActivity(MineOrderDetailActivity::class.java, intent).setup().get()
            val status = activity.findViewById<TextView>(R.id.order_status_text)
            // The status reads Unpaid only after the order reply is bound, so the lookups that
            // follow find filled views.
            Replies.waitFor { status.text == "Unpaid" }
            val copy = activity.findViewById<View>(R.id.order_info_recyclerView).findViewById<TextView>(R.id.tv_copy)
            assertSeen(copy, "复制") // the order number's copy
            tap(copy)
            // The clipboard's first item must be the order number N42 from the order reply.
            assertEquals("N42", (app.getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString())
            assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
            val bottom = activity.findViewById<View>(R.id.bottom_btn_layout)
            val pay = bottom.findViewById<TextView>(R.id.btn_pay)
            assertEquals(listOf("Unpaid", "¥19.90", "Pay", View.VISIBLE),
                listOf(status.text, bottom.findViewById<TextView>(R.id.pay_current_money_value).text.toString(), pay.text, pay.visibility))

            val cancel = bottom.findViewById<TextView>(R.id.btn_cancel_order)
            assertSeen(cancel, "取消订单")
            tap(cancel)
            // textIn checks that the latest dialog shows the question. Dismissing it leaves the
            // order as it was, so no cancel request joins the list checked below.
            Replies.textIn(ShadowDialog.getLatestDialog(), "是否确定取消订单？")
            ShadowDialog.getLatestDialog().dismiss()

            pay.performClick()
            // The pay tap is the only action between the dialog and this toast, and it adds the
            // single POST seen below.
            Replies.waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" }
            // the unpaid answer neither refreshes the order nor keeps the button disabled
            assertEquals(listOf("GET /api/v27/order?order_id=o1&order_type=3", "POST /api/v14/pay_again"), server.requests)
            assertEquals(true, pay.isEnabled)
        } finally {
            UserInstance.mineArchivesName = null
            // Puts back whatever was registered before the test, null included.
            wxApi.set(null, registered)
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }
}

/*
 * Drives the order list, opened through its route, against the "orders" and "tenorders" reply sets
 * that Replies serves, and checks what reaches the server and what each row shows. openOrders
 * starts a bare host activity and asserts that RouteUtils.jump fires. It then builds
 * MineOrderActivity from the intent the host started, so each test has to start its Replies server
 * before calling it. The first test taps every button of three rows in a fixed order and compares
 * the write requests recorded by the server. Both tests idle the main looper before stopping the
 * server, so queued callbacks still run while it is up.
 */
package com.talletra.goddess.ui.mine.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import app.mine.presenter.Replies.rowOf
import app.mine.presenter.Replies.tap
import app.mine.presenter.Replies.textIn
import app.mine.presenter.views
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.activity.MineOrderActivity
import com.talletra.goddess.ui.mine.adapter.MineOrderItemAdapter
import com.talletra.goddess.ui.mine.mall.activity.GoodLogisticsInformationActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An order row's buttons (pay again, cancel, logistics, confirm receipt, delete), from the route my_order_page on /replies/orders. */
@RunWith(RobolectricTestRunner::class)
class MineOrderListFragmentTest {
    /** Me → 我的订单, through its route. */
    private fun openOrders(): MineOrderActivity {
        // The host is a plain Activity. It is used only to catch the intent that the route starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(host, "local", "my_order_page"))
        // nextStartedActivity hands back the intent that RouteUtils.jump fired, so
        // MineOrderActivity gets the same extras it would get from a real navigation.
        return Robolectric.buildActivity(MineOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun eachButtonOfARowSendsItsRequest() {
        // The server records each request as "METHOD path" in server.requests, in the order the
        // requests arrive; the final checks rely on that order.
        val server = Replies.start("orders").also { apiCallbacksOnMainThread() }
        // This is global state. It is reset to null in finally so that later tests do not inherit
        // it.
        UserInstance.mineArchivesName = "2"
        // no WeChat API registered: earlier tests on MyApp leave one whose app is not installed, which stops the payment
        val wxApi = MyApp::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
        // The current value is kept in registered and put back in finally, so other tests on MyApp
        // see the field as they left it.
        val registered = wxApi.get(null).also { wxApi.set(null, null) }
        try {
            val activity = openOrders()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val orders = list.adapter as MineOrderItemAdapter
            // The list is filled asynchronously from the server reply, so taps wait until all
            // three orders are bound.
            Replies.waitFor { orders.data.size == 3 }
            fun button(row: Int, id: Int) = rowOf(list, row + 1).findViewById<TextView>(id) // after the list's empty header
            // These checks pin which view id carries which label: row 0 has cancel and pay, row 1
            // has logistics and confirm receipt, and row 2 has delete. The taps below follow that
            // layout.
            assertEquals(listOf("Cancel", "Pay", "Logistics", "Confirm receipt", "Delete"),
                listOf(button(0, R.id.tv_bt4), button(0, R.id.tv_link), button(1, R.id.tv_contact_staff), button(1, R.id.tv_no_bt1), button(2, R.id.tv_cancel)).map { it.text })

            // Pay opens a dialog with the pay ways. With no WeChat API registered, choosing WeChat
            // ends in the "支付失败" toast, yet POST pay_again is still recorded first.
            tap(button(0, R.id.tv_link))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_wechat))
            Replies.waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" }
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast())

            // Cancel asks for confirmation. The dialog's "确定" text is tapped, and the wait lasts
            // until the close request is recorded.
            tap(button(0, R.id.tv_bt4))
            tap(textIn(ShadowDialog.getLatestDialog(), "确定"))
            Replies.waitFor { server.requests.contains("PUT /api/v12/order/close") }

            tap(button(1, R.id.tv_contact_staff))
            // generateSequence drains every started intent until none is left. single then
            // requires exactly one of them to target the logistics screen, so a duplicate start or
            // a missing one fails here.
            val logistics = generateSequence { shadowOf(activity).nextStartedActivity }
                .single { it.component!!.className == GoodLogisticsInformationActivity::class.java.name }
            // o2 is row 1's order, which shows that the button passes its own row's order id.
            assertEquals("o2", logistics.extras!!.getString("order_id"))

            tap(button(1, R.id.tv_no_bt1))
            // Confirm receipt uses its own dialog layout with a dialog_ensure button rather than
            // "确定" text.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure))
            Replies.waitFor { ShadowToast.getTextOfLatestToast() == "收货成功!" }

            // This waits until the list holds three orders again, so any refresh after the receipt
            // has settled before row 2's button is read.
            Replies.waitFor { orders.data.size == 3 }
            tap(button(2, R.id.tv_cancel))
            tap(textIn(ShadowDialog.getLatestDialog(), "确定"))
            // Deleting o3 shrinks the adapter from three orders to two.
            Replies.waitFor { orders.data.size == 2 }
            // Only non-GET requests are compared, so list reloads do not change the check. The
            // four writes must arrive in tap order, and the delete carries order_id=o3 in its
            // query.
            assertEquals(listOf("POST /api/v14/pay_again", "PUT /api/v12/order/close", "POST /api/v20/mall_store/receipt_goods",
                "DELETE /api/v2/order?order_id=o3"), server.requests.filter { !it.startsWith("GET") })
            // The remaining orders keep their order, with only o3 gone.
            assertEquals(listOf("o1", "o2"), orders.data.map { it.order_id })
        } finally {
            UserInstance.mineArchivesName = null
            wxApi.set(null, registered)
            // Idling before stop lets callbacks still queued on the main looper finish against a
            // live server.
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }

    @Test
    fun aFinishedOrderScrolledToShowsNoCancel() {
        val server = Replies.start("tenorders").also { apiCallbacksOnMainThread() }
        try {
            val activity = openOrders()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // All ten orders must be in the adapter before the rows are read.
            Replies.waitFor { (list.adapter as MineOrderItemAdapter).data.size == 10 }
            for (row in 5..10) { // the six finished orders, down the list, on rows the four unpaid ones leave
                // Only TextViews that are shown count, so a cancel button that is laid out but
                // hidden does not fail the check.
                val words = views(rowOf(list, row)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
                // The message names the row and its words, so a failure shows which row broke.
                assertTrue("$row: $words", "删除订单" in words && "取消订单" !in words)
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }
}

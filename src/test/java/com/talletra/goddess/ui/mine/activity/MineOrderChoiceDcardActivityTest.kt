/*
 * Drives the order screen to its card chooser and back in one Robolectric run. The order screen is
 * built for good g1 of type 24, and its coupon row is tapped. The chooser is built from the very
 * intent the order screen launched. The chooser's only card row is clicked, and its result code
 * and intent are handed back to the order screen with receiveResult. The test then checks the
 * lowered price and that the usable-cards list was asked for exactly once, at the order price.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.Replies.rowOf
import app.mine.presenter.Replies.tap
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.adapter.MineDiscountCardItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A card chosen for an order from the order's card row, and the order's price recomputed, on /replies/orders. */
@RunWith(RobolectricTestRunner::class)
class MineOrderChoiceDcardActivityTest {

    @Test
    fun aCardChosenForAnOrderLowersItsPrice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The "orders" argument selects that set of replies; apiCallbacksOnMainThread is called as
        // soon as the server is up.
        val server = Replies.start("orders").also { apiCallbacksOnMainThread() }
        // mineArchivesName is process-wide, so the finally block sets it back to null.
        UserInstance.mineArchivesName = "4,2"
        try {
            val intent = Intent(app, MinePlaceOrderActivity::class.java).putExtra("g_type", 24).putExtra("gid", "g1")
            val order = Robolectric.buildActivity(MinePlaceOrderActivity::class.java, intent).setup().get()
            val total = order.findViewById<View>(R.id.bottom_pay_layout).findViewById<TextView>(R.id.pay_current_money_value)
            // Waiting for 160 币 means the goods reply is bound before the coupon row is tapped, so
            // the chooser is launched with the price already at 16.
            Replies.waitFor { total.text == "160 币" }
            tap(order.coupon_price)
            // nextStartedActivityForResult pops the launch the order screen made, request code
            // included, which receiveResult below needs.
            val asked = shadowOf(order).nextStartedActivityForResult
            val chooser = Robolectric.buildActivity(MineOrderChoiceDcardActivity::class.java, asked.intent).setup().get()
            // the list stands behind the loading view until the cards come
            Replies.waitFor { chooser.findViewById<RecyclerView>(R.id.recyclerView) != null }
            val cards = chooser.findViewById<RecyclerView>(R.id.recyclerView)
            // The orders replies hold one usable card, so the adapter's data has one entry.
            assertEquals(1, (cards.adapter as MineDiscountCardItemAdapter).data.size)
            rowOf(cards, 0).findViewById<View>(R.id.ly_item).performClick()

            assertEquals(true, chooser.isFinishing)
            // This delivers the chooser's result to the order screen under the original request,
            // as the system would; without it the order never learns of the card.
            shadowOf(order).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
            // 16 less a quarter for the 0.75 rate card
            assertEquals(listOf("-¥4.00", "120 币"), listOf(order.coupon_price.text.toString(), total.text.toString()))
            // single fails if no request, or more than one, mentions usable, so the card list was
            // fetched exactly once with price 16.0.
            assertEquals("GET /api/v12/coupon_order_usable?gids=g1&price=16.0", server.requests.single { "usable" in it })
        } finally {
            // This runs even after a failed assert: clear the user value, drain queued main-looper
            // work so no callback runs after the server stops, then stop it.
            UserInstance.mineArchivesName = null
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }
}

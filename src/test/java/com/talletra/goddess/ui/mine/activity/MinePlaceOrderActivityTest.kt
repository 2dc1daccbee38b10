package com.talletra.goddess.ui.mine.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import eventbus.EventBusHelper
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.view.PlaceOrderAskUserUnlockDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Placing an order: the price after the good's discount and a card, paid in coins, and the coin balance after a top-up. */
@RunWith(RobolectricTestRunner::class)
class MinePlaceOrderActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCardLowersTheCoinPriceAndATopUpLetsTheCoinsPay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = Replies.start().also { apiCallbacksOnMainThread() }
        UserInstance.mineArchivesName = "4,2"
        try {
            val intent = Intent(app, MinePlaceOrderActivity::class.java).putExtra("g_type", 24).putExtra("gid", "g1")
            val activity = Robolectric.buildActivity(MinePlaceOrderActivity::class.java, intent).setup().get()
            val bottom = activity.findViewById<View>(R.id.bottom_pay_layout)
            val total = bottom.findViewById<TextView>(R.id.pay_current_money_value)
            // 20 less the good's 4 off is 16, ten coins a yuan
            Replies.waitFor { total.text == "160 币" }
            assertEquals("160 币", total.text)
            // on a 1080x2340 phone the user scrolls down to the pay ways and the pay button
            (bottom.parent.parent as ScrollView).fullScroll(View.FOCUS_DOWN)
            shadowOf(Looper.getMainLooper()).idle()
            val ways = activity.findViewById<ViewGroup>(R.id.id_7f0a1148)
            assertEquals(2, ways.childCount)
            for ((i, word) in listOf("准币支付", "微信支付").withIndex()) assertSeen(ways.getChildAt(i).findViewById(R.id.order_pay_way_name), word)
            assertSeen(bottom.findViewById(R.id.btn_pay), "立即支付")

            // 100 coins held: the pay button sends the buyer to top up
            afterThrottle()
            bottom.findViewById<View>(R.id.btn_pay).performClick()
            val topUp = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(MineCGCoinDepositActivity::class.java.name, topUp.component!!.className)
            assertTrue(topUp.getBooleanExtra("isFromPlaceOrder", false))

            // a 0.75 rate card takes a quarter of 16 in cents
            afterThrottle()
            activity.coupon_price.performClick()
            val chooser = shadowOf(activity).nextStartedActivityForResult
            assertEquals(16f, chooser.intent.getFloatExtra("price", 0f))
            val card = MineDiscountCardItemEntity().apply { cid = "c1"; dtype = 1; discount = "0.75"; desc = "75%" }
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("discountInfo", card))
            assertEquals(listOf("-¥4.00", "120 币"), listOf(activity.coupon_price.text.toString(), total.text.toString()))

            // the top-up's success reloads the balance (120), which now covers the 120 coins
            EventBusHelper.getDefault()
                .post(EventCenter<Int>(BaseRequestCode.DEPOSIT_PAY_SUCCESS_EVENTCODE, 1))
            val balance = activity.findViewById<TextView>(R.id.order_pay_hint)
            Replies.waitFor { balance.text == "Coin balance: 120" }
            assertEquals("Coin balance: 120", balance.text)
            afterThrottle()
            bottom.findViewById<View>(R.id.btn_pay).performClick()
            Replies.waitFor { server.requests.contains("POST /api/v27/pay_unlock") }
            assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
            assertEquals(listOf("GET /api/v27/goods/info?type=24&gid=g1&param=", "GET /api/v14/coin/info", "POST /api/v27/pay_unlock"),
                server.requests.filter { !it.contains("coupon") })
        } finally {
            UserInstance.mineArchivesName = null
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }

    /** The order's unlock question closes on 确定 and hands the tap to its caller. */
    @Test
    fun theUnlockQuestionsEnsureReachesItsCaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val taps = mutableListOf<Int>()
        val dialog = PlaceOrderAskUserUnlockDialog(activity).apply { setEnsureListener { taps += it.id }; show() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ensure).performClick()
        assertEquals(listOf(R.id.btn_ensure), taps)
        assertFalse(dialog.isShowing)
    }

    /** The screen's taps share ThrottleUtils' guard, which reads the wall clock: a tap within 900 ms of the last is dropped. */
    private fun afterThrottle() {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talletra.goddess.libbase.utils.BaseUtils
import eventbus.MessageBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** How AliPayHelper reads the Alipay SDK's resultStatus (toast text, raw status passed on). */
@RunWith(RobolectricTestRunner::class)
class AliPayResultTest {
    @Test
    fun resultStatusBecomesTheToastAndTheRawStatusIsPassedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseUtils.init(activity.application)
        val heard = mutableListOf<String>()
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observeForever { heard += it }
        val helper = AliPayHelper(activity, "order_info")
        // the SDK's own answer on the worker thread comes first (no Alipay here); then the statuses it may give
        var tries = 0
        while (heard.isEmpty() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        heard.clear()
        val handler = AliPayHelper::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(helper) as Handler
        for ((status, text) in listOf("6001" to "用户取消支付", "8000" to "支付正在处理中...", "4000" to "支付失败", "1234" to "支付过程中可能遇到了问题")) {
            handler.handleMessage(Message().apply { what = 1; obj = mapOf("resultStatus" to status, "result" to "") })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(text, ShadowToast.showedToast(text)) // a late failure toast of an earlier test's request may follow
        }
        assertEquals(listOf("6001", "8000", "4000", "1234"), heard)
    }
}

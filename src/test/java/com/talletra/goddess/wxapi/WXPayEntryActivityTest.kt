package com.talletra.goddess.wxapi

import android.os.Looper
import com.talletra.goddess.MyApp
import com.talletra.goddess.libbase.utils.BaseUtils
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.MessageBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat pay result: each outcome is told and its code passed on; only a success asks the pages to refresh. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    @Test
    fun thePayResultIsToldAndPassedOn() {
        BaseUtils.init(RuntimeEnvironment.getApplication())
        MyApp.wxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "app_id", false)
        val codes = mutableListOf<Int>()
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observeForever { codes += it }
        var refreshed = 0
        MessageBus.with("pay_success_refresh").observeForever { refreshed++ }
        shadowOf(Looper.getMainLooper()).idle()
        codes.clear(); refreshed = 0

        for ((err, text) in listOf(-2 to "用户取消支付", -1 to "支付失败", 0 to "支付成功")) {
            val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            activity.onResp(PayResp().apply { errCode = err })
            shadowOf(Looper.getMainLooper()).idle()
            // an earlier test's late request may toast its failure meanwhile: this outcome's toast is among them
            assertTrue(ShadowToast.showedToast(text))
            assertTrue(activity.isFinishing)
        }
        assertEquals(listOf(-2, -1, 0), codes)
        assertEquals(1, refreshed)
    }
}

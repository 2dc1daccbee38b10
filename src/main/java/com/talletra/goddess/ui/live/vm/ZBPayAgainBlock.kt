/*
 * Builds a request block that pays again for an order through Alipay with a password. The password
 * plus a timestamp is encrypted before payAgainAlipayWithPassword is called. Every outcome is
 * reported through aliPayOrderResult, which gets the order entity on success and null on failure.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun zBPayAgainBlock(viewModel: LiveDialogViewModel, orderId: String, tradeType: Int,password:String) = fun DslWithBaseResult<AliPayOrderEntity>.(){

    // The ciphertext is built inside the request lambda, so the 14-digit yyyyMMddHHmmss time
    // reflects when the request runs.
    request {
        // The password is sent encrypted together with a UTC+8 timestamp
        val cipherTextPasswd =AstroResourceUtils.encrypt("$password:${
            DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss")
        }")
        viewModel.service.payAgainAlipayWithPassword(orderId,tradeType,cipherTextPasswd)
    }
    onToastShow {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,it)
    }
    onSuccess { _, t ->
        viewModel.aliPayOrderResult.postValue(t)
    }
    // Posting null on failure means aliPayOrderResult observers are always notified and must treat
    // null as a failed payment.
    onFailed { _, msg, _ ->
        ToastUtils.showShortSafe(msg)
        viewModel.aliPayOrderResult.postValue(null)
    }
}

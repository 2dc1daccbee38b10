/*
 * Builds a request block that calls payAgainWechat for an existing order and trade type. On
 * success the returned order entity is published through the view model's wechatPayOrder LiveData.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

fun wechatPayAgainBlock(viewModel: LiveDialogViewModel, orderId: String, tradeType: Int) = fun DslWithBaseResult<WechatPayOrderEntity>.(){
    request {
        viewModel.service.payAgainWechat(orderId,tradeType)
    }
    onToastShow {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,it)
    }

    // postValue lets the result be set from a background thread, and observers receive it on the
    // main thread.
    onSuccess {
        _,t->
        viewModel.wechatPayOrder.postValue(t)
    }

    // A failure only shows the message and leaves wechatPayOrder unchanged, so its observers are
    // not notified.
    onFailed { _, msg, _ ->
        ToastUtils.showShortSafe(msg)
    }
}

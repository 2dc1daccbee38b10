/*
 * Shows any toast attached to the order-detail response, using the application context from
 * UserInstance rather than a screen's context.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

internal object OrderDetailInfoToastHandler : (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

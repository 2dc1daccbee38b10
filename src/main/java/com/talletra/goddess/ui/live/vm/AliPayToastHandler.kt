/*
 * Shows a LuckyToast sent by the server through LuckyToastHelper, using the application context so
 * the handler holds no Activity reference.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

object AliPayToastHandler : (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

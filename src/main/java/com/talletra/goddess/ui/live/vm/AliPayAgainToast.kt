/*
 * Toast handler shared by the pay-again call that shows each LuckyToast passed in through
 * LuckyToastHelper with the application context.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

object AliPayAgainToast : (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

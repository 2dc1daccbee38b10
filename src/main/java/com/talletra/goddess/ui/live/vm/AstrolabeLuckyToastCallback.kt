/*
 * Shows each lucky toast from an astrolabe answer response using the application context,
 * independent of any screen.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

internal object AstrolabeLuckyToastCallback : (LuckyToast) -> Unit {
    override fun invoke(toast: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, toast)
    }
}

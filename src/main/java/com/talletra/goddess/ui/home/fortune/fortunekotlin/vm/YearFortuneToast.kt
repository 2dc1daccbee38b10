/*
 * Shows a toast from the year fortune request using the application context held by UserInstance,
 * in the same way as the read-mark toast handler.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

internal object YearFortuneToast : (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

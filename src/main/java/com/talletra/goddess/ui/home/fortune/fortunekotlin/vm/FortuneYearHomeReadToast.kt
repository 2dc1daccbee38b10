/*
 * Shows a toast that came back with the read-mark request. It uses the application context held by
 * UserInstance instead of any screen context.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

internal object FortuneYearHomeReadToast : (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

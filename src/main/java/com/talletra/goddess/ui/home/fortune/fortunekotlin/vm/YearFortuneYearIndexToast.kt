/*
 * Shows a LuckyToast through LuckyToastHelper with the application context, as a stateless
 * singleton that can be passed directly as a DSL toast callback.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

/**
 * toast显示DSL块
 */
object YearFortuneYearIndexToast: (LuckyToast) -> Unit {

    override fun invoke(toast: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, toast)
    }
}

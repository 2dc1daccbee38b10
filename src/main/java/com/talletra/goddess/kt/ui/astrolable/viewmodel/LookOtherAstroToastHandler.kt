/*
 * Shows a synastry LuckyToast through LuckyToastHelper with the application context from
 * UserInstance. It is a stateless single object shared by all requests.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

/**
 * 合盘吐司处理
 */
internal object LookOtherAstroToastHandler : (LuckyToast) -> Unit {
    override fun invoke(toast: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, toast)
    }
}

/*
 * Shows an astrolabe LuckyToast via LuckyToastHelper with the application context from
 * UserInstance. It is stateless and shared.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

/**
 * 盘相吐司处理
 */
internal object AstrolabeToastHandler : (LuckyToast) -> Unit {
    override fun invoke(toast: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, toast)
    }
}

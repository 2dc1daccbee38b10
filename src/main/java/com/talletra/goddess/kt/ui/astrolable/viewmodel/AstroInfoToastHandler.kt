/*
 * Shows a LuckyToast from the request DSL using the application context held by UserInstance. The
 * object is stateless, so one instance serves every request.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

/**
 * 星盘信息吐司处理
 */
internal object AstroInfoToastHandler : (LuckyToast) -> Unit {
    override fun invoke(toast: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, toast)
    }
}

/*
 * A function object that shows each LuckyToast from a request through LuckyToastHelper, using the
 * application context held by UserInstance.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

object UpdateRectificationEventToast: (LuckyToast) -> Unit {
    override fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}

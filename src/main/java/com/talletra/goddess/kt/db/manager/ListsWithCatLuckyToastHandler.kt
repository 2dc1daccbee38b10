/*
 * Shows each received LuckyToast via LuckyToastHelper with UserInstance's application context, so
 * callers pass no Context.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

val listsWithCatLuckyToastHandler: (LuckyToast) -> Unit = {
    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
}

/*
 * Click handler for the popup that hides it, then opens the popup's target and link through
 * RouteUtils.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Context
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.util.RouteUtils

/**
 * 弹窗点击跳转
 */
internal class ConsultPopRouteAction(
    private val model: ConsultMode,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        model.popShown = false
        // popWindows must be non-null when this runs, or the forced unwrap throws.
        RouteUtils.openRoute(
            context,
            model.popWindows!!.target,
            model.popWindows!!.link
        )
    }
}

/*
 * Ignores its argument, runs onSuc first, then shows a short "calculating, please wait" toast.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils

internal class TempChooseHandler(private val onSuc: () -> Unit) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        onSuc()
        ToastUtils.showShortSafe("正在计算中，请稍后～")
    }
}

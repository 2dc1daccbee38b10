/*
 * Callback taking an AppException and showing its message as a short toast; it returns nothing and
 * keeps no state.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object CreateObserverErrorToast5 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.message)
    }
}

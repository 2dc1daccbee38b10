/*
 * Function object that shows an AppException's message as a short toast through showShortSafe.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object CreateObserverSafeErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShortSafe(it.message)
    }
}

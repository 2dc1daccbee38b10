/*
 * Error handler that shows the AppException's message in a short toast using ToastUtils.showShort.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object CreateObserverErrorToast3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}

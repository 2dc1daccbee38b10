/*
 * Turns an AppException into a short toast of its message, adding no text of its own.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object ErrorToast4 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}

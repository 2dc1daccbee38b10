/*
 * Passes the AppException's message straight to a short toast, with no fallback text supplied.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object ErrorToast3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}

/*
 * Shows the AppException's message as a short toast, so the text comes from the error itself.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object ComplaintErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}

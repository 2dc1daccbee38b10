/*
 * Shows the AppException's message through ToastUtils.showShortSafe rather than showShort, unlike
 * the other error handlers.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object SafeErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShortSafe(it.message)
    }
}

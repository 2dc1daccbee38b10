/*
 * Drops the AppException's details and shows one fixed short toast whatever the error was.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object OperationFailedHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort("操作失败")
    }
}

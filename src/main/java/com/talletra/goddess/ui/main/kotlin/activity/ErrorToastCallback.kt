/*
 * Shows the message of each AppException it receives as a short toast.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object ErrorToastCallback : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}

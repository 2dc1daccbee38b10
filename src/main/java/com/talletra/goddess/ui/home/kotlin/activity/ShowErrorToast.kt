/*
 * Function object that shows an AppException's errorMsg as a short toast through
 * ToastUtils.showShortSafe.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object ShowErrorToast : Function1<AppException, Unit> {
  override fun invoke(it: AppException) {
    ToastUtils.showShortSafe(it.errorMsg)
  }
}

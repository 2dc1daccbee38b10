/*
 * Error callback that shows the exception's errorMsg as a short toast, shared through one
 * INSTANCE.
 */
package com.talletra.goddess.ui.live.video

class CreateObserver4Action2 : (win.regin.base.ext.AppException) -> Unit {

  companion object {
    val INSTANCE: CreateObserver4Action2 = CreateObserver4Action2()
  }

  override fun invoke(it: win.regin.base.ext.AppException) {
    com.talletra.goddess.libbase.utils.ToastUtils.showShort(it.errorMsg)
  }
}

/*
 * Error callback that posts "4" on the String MessageBus channel with the empty key. It does this
 * only when the error code is 403; other errors are dropped.
 */
package com.talletra.goddess.ui.live.video

import eventbus.MessageBus

class CreateObserver2Action4 : (win.regin.base.ext.AppException) -> Unit {

  companion object {
    val INSTANCE: CreateObserver2Action4 = CreateObserver2Action4()
  }

  override fun invoke(it: win.regin.base.ext.AppException) {
    if (it.errorCode == 403) {
     MessageBus.get("", String::class.java).post("4")
    }
  }
}

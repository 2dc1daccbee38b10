/*
 * Callback that takes a WbsMsgInfo and does nothing with it, exposed as one shared INSTANCE.
 */
package com.talletra.goddess.ui.live.video

import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo

class CreateObserver2Action2 : (WbsMsgInfo) -> Unit {

  companion object {
    val INSTANCE: CreateObserver2Action2 = CreateObserver2Action2()
  }

  override fun invoke(it: WbsMsgInfo) {
  }
}

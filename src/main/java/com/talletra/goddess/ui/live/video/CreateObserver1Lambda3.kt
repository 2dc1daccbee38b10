/*
 * Zero-argument callback that does nothing, exposed as one shared INSTANCE.
 */
package com.talletra.goddess.ui.live.video

class CreateObserver1Lambda3 : Function0<Unit> {

  companion object {
    val INSTANCE: CreateObserver1Lambda3 = CreateObserver1Lambda3()
  }

  override fun invoke() {
  }
}

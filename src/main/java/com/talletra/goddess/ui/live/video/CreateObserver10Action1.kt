/*
 * Callback that resets the fragment's coupon, then reports live status "1" through sendLiveStatus.
 */
package com.talletra.goddess.ui.live.video

class CreateObserver10Action1(
  private val `fragment`: LiveVideoMainFragment
) : () -> Unit {

  override fun invoke() {
    fragment.resetCoupon()
    fragment.sendLiveStatus("1")
  }
}

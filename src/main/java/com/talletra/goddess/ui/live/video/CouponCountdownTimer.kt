package com.talletra.goddess.ui.live.video

import android.os.CountDownTimer
import app.ui.gone

/**
 * 优惠券倒计时，结束后隐藏优惠券
 */
class CouponCountdownTimer(
    millisInFuture: Long,
    private val fragment: LiveVideoMainFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.binding.clCoupon.gone()
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        "countDownCoroutines: $seconds"
    }
}

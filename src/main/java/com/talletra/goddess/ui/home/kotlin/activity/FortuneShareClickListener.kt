/*
 * Opens HomeFortuneActivity in share mode when the target is tapped. The target is locked first,
 * and FortuneShareEnableRunnable unlocks it after delay milliseconds.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.content.Intent
import android.view.View

import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity

import win.regin.base.common.withExtras

/**
 * 以分享模式打开运势页面点击事件回调
 * */
class FortuneShareClickListener(private val target: View, private val delay: Long, private val this2: MoodCheckInActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        target.isClickable = false
        // The extras are is_share set to "1" and time read from the activity's getSelectedDate at
        // the moment of the tap.
        this2.startActivity(
            Intent(this2, HomeFortuneActivity::class.java).withExtras(
                Pair("is_share","1"),
                Pair("time",this2.getSelectedDate())
            )
        )
        target.postDelayed(FortuneShareEnableRunnable(target),delay)
    }
}

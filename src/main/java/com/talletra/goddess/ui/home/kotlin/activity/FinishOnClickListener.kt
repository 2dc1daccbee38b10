/*
 * Click listener that finishes the mood check-in activity, makes the given view unclickable, then
 * posts a runnable that makes it clickable again after delay milliseconds.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class FinishOnClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity
): View.OnClickListener {

  override fun onClick(v: View?) {
    view.isClickable = false
    activity.finish()
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

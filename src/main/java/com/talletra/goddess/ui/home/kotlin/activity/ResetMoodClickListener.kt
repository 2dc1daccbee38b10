/*
 * Click listener that empties the activity's content layout and then calls resetMood, keeping the
 * given view unclickable until the delay has passed.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class ResetMoodClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity
): View.OnClickListener {

  override fun onClick(v: View?) {
    view.isClickable = false
    activity.binding.contentLayout.removeAllViews()
    activity.resetMood()
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

/*
 * Click listener that asks the calendar layout in the bound check-in screen to expand or collapse,
 * based on its isExpanded state at the moment of the click.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View
import com.talletra.goddess.databinding.ActivityMoodCheckInLayoutBinding

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class ToggleMoodClickListener(
  private val view: View,
  private val delay: Long,
  private val binding: ActivityMoodCheckInLayoutBinding
) : View.OnClickListener {
  override fun onClick(v: View) {
    view.isClickable = false
    if (binding.calendarLayout.isExpand) {
      binding.calendarLayout.shrink()
    } else {
      binding.calendarLayout.expand()
    }
    // Re-enabling is posted to the view, so it runs on the UI thread after delay milliseconds, and
    // clicks before then are ignored.
    view.postDelayed(EnableClickRunnable(view), delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

/*
 * Click listener that clears the activity's content layout and, when a mood index has been chosen,
 * rebuilds the layout for it and updates the confirm button's visibility.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View
import app.ui.ViewVisibility

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class MoodIndexClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity
) : View.OnClickListener {

  override fun onClick(v: View?) {
    view.isClickable = false
    activity.binding.contentLayout.removeAllViews()
    // When moodIndex is null, the content layout stays empty and the button is left as it was.
    activity.moodIndex?.let {
      activity.showType2MoodLayout(it)
      ViewVisibility.updateVisibility(activity.binding.submitText)
    }
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

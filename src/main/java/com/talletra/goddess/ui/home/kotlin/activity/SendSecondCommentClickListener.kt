/*
 * Click listener that opens the activity's second comment edit dialog, seeded with textView3's
 * current text, and blocks clicks on the given view until the delay passes.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View
import com.talletra.goddess.databinding.LayoutMoodIndexSelectTagsItemBinding

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class SendSecondCommentClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity,
  private val binding: LayoutMoodIndexSelectTagsItemBinding
) : View.OnClickListener {

  override fun onClick(v: View?) {
    view.isClickable = false
    // The text is read at click time, so the dialog opens with whatever the field shows now.
    activity.sendCommentDialogFragment2.showEditDialog(activity.supportFragmentManager, binding.textView3.text.toString())
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

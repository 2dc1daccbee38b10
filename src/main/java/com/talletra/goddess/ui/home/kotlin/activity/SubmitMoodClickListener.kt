/*
 * Click listener that submits a mood check-in when the confirm button is selected, sending the
 * mood id, the chosen tags and both texts to the view model's edit or add call; otherwise it shows
 * a toast asking for at least one reason.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View
import android.widget.TextView
import com.talletra.goddess.beans.MoodInfo
import com.talletra.goddess.databinding.LayoutMoodIndexSelectTagsItemBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class SubmitMoodClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity,
  private val info: MoodInfo?,
  private val binding: LayoutMoodIndexSelectTagsItemBinding
) : View.OnClickListener {
  override fun onClick(v: View) {
    view.isClickable = false
    if (activity.binding.submitText.isSelected) {
      LogUtils.e("来了吗？？来了吗")
      // A non-null info supplies the id; otherwise the activity's selectedMood is used, which may
      // itself be null.
      val id = if (info != null) info.id else activity.curMoodInfo?.id
      // The tags of the selected views are joined with commas, so tags 3 and 7 give "3,7"; a null
      // list gives an empty string.
      val tagsList = activity.model.selectedViews.value?.joinToString(",") {
        val textView = it as TextView
        "${textView.tag}"
      } ?: ""
      // Status 1 edits the record at recordId; any other status adds a new one for selectedDate,
      // and nothing is sent when that date is null.
      if (activity.status == 1) {
        activity.model.editMood(id, tagsList, activity.tagSelectItemBinding!!.textView2.text.toString(), activity.recordId, activity.tagSelectItemBinding!!.textView3.text.toString())
      } else {
        activity.getSelectedDate()?.let {
          activity.model.addMood(id, tagsList, activity.tagSelectItemBinding!!.textView2.text.toString(), it, activity.tagSelectItemBinding!!.textView3.text.toString())
        }
      }
      activity.moodText = binding.textView2.text.toString()
      activity.desireText = binding.textView3.text.toString()
    } else {
      ToastUtils.showShortSafe("你还未选择原因，请至少选择1个")
    }
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

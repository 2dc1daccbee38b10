/*
 * Handles a tap on a mood list item: it locks the item, clears the activity's content layout, asks
 * the activity to show tag selection for this item's MoodInfo, and then schedules
 * MoodItemEnableRunnable to unlock it.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

import com.talletra.goddess.beans.MoodInfo

/**
 * 打卡列表点击事件回调
 * */
class MoodItemClickListener(private val target: View, private val delay: Long, private val this2: MoodCheckInActivity, private val info: MoodInfo):View.OnClickListener{
    override fun onClick(v: View?) {
        // Taps are ignored while the view is unclickable, so repeated taps within delay
        // milliseconds do nothing.
        target.isClickable = false
        this2.binding.contentLayout.removeAllViews()
        this2.showTagSelectLayout(info)
        target.postDelayed(MoodItemEnableRunnable(target),delay)
    }
}

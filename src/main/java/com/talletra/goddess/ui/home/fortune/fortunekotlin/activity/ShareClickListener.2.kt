/*
 * Blocks further taps on clickTarget and opens the activity's update dialog with the year-fortune
 * value read from the view model at click time. clickTarget is made clickable again after
 * shareClickDebounceMs.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

/**
 * 点击后以当前年度运势数据调用 [YearFortuneDetailActivity.showUpdateDialogFor]；[clickTarget] 在延迟后恢复可点击。
 */
class ShareClickListener(
    private val clickTarget: View,
    private val shareClickDebounceMs: Long,
    private val activity: YearFortuneDetailActivity,
) : View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        clickTarget.isClickable = false
        YearFortuneDetailActivity.showUpdateDialogFor(activity, activity.reportViewModel.yearFortuneInfo.value)
        clickTarget.postDelayed(
            ListBgReenableRunnable(clickTarget),
            shareClickDebounceMs,
        )
    }
}

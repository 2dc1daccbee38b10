/*
 * Click listener that makes the target unclickable, posts selected index 1 to the activity view
 * model's LiveData, then schedules a TabReenableRunnable on the target after delayMillis.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ClickGuardOne(
    private val target: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Blocks further clicks until the delay has passed
        target.isClickable = false
        // postValue hands the value to the main thread, so observers see index 1 after this click
        // handler returns.
        activity.viewMode.selectedIndexLiveData.postValue(1)
        target.postDelayed(TabReenableRunnable(target), delayMillis)
    }
}

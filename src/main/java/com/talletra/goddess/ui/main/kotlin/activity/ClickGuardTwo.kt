/*
 * Click listener that makes the target unclickable, posts selected index 2 to the activity view
 * model's LiveData and, after delayMillis, restores clickability through ClickGuardTwoReenable.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ClickGuardTwo(
    private val target: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Blocks further clicks until the delay has passed
        target.isClickable = false
        activity.viewMode.selectedIndexLiveData.postValue(2)
        target.postDelayed(ClickGuardTwoReenable(target), delayMillis)
    }
}

/*
 * Sends the target and link from the current item's recode_data to RouteUtils.route. The clicked
 * view is locked until the delayed re-enable runs.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View
import com.talletra.goddess.util.RouteUtils

class RecodeLinkClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        // A missing item or recode_data passes null for both values, with no guard here.
        RouteUtils.route(
            activity,
            activity.getDataItem()?.recode_data?.target,
            activity.getDataItem()?.recode_data?.link
        )
        clickedView.postDelayed(RecodeLinkReenableRunnable(clickedView), delayMillis)
    }
}

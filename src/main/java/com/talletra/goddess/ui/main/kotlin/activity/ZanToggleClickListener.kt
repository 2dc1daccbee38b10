/*
 * Toggles the current item's is_zan through the view model's updateZan, passing the detail id as a
 * string and the data type, with a different callback for each direction. A null item sends
 * nothing, and the clicked view is re-enabled after delayMillis either way.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ZanToggleClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        if (activity.getDataItem() != null)
            // An is_zan of 1 requests 0 with OnClickListener51. Any other value, for example 0,
            // requests 1 with OnClickListener52.
            if (activity.getDataItem()!!.is_zan == 1)
                activity.getViewModelOf().updateZan(
                    activity.getDetailIdOf().toString(),
                    0,
                    activity.getDataTypeOf(),
                    OnClickListener51(activity)
                )
            else
                activity.getViewModelOf().updateZan(
                    activity.getDetailIdOf().toString(),
                    1,
                    activity.getDataTypeOf(),
                    OnClickListener52(activity)
                )
        clickedView.postDelayed(ZanReenableRunnable(clickedView), delayMillis)
    }
}

/*
 * Handles a click by locking the clicked view, opening a CommunityPlazaTimeSortingDialog for the
 * activity's current data item, and then posting a runnable that unlocks the view after
 * delayMillis. If the item is null, no dialog opens, but the view is still unlocked.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaTimeSortingDialog
import com.talletra.goddess.util.showPopup

class TimeSortingClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        if (activity.getDataItem() != null) {
            // pid is 2 when isself equals 1 and 1 otherwise. For example, isself 0 gives pid 1.
            val pid = if (activity.getDataItem()!!.isself == 1) 2 else 1
            val popup = CommunityPlazaTimeSortingDialog(
                activity,
                pid, OnClickListener11(activity)
            )
            popup.showPopup()
        }
        clickedView.postDelayed(ReenableClickRunnable(clickedView), delayMillis)
    }
}

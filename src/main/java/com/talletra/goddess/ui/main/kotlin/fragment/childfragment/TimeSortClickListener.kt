/*
 * Handles taps on the sort control by showing a CommunityPlazaTimeSortingDialog. When a sort is
 * chosen, it reloads the plaza from page 1 using the stored sort and refreshes the ranking signs.
 * The view stays unclickable until TimeSortReenableRunnable runs after clickDelay.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaTimeSortingDialog
import com.talletra.goddess.util.showPopup

// Opens the time sorting dialog, blocking repeated clicks for the given delay.
internal class TimeSortClickListener(
    private val targetView: View,
    private val clickDelay: Long,
    private val fragment: CommunityPlazaFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        targetView.isClickable = false
        CommunityPlazaTimeSortingDialog(fragment.requireContext(), 0, CommunityPlazaSortChange(fragment)).showPopup()
        // Scheduled right after the dialog is shown, so clicks come back after clickDelay even
        // while the dialog is still open.
        targetView.postDelayed(TimeSortReenableRunnable(targetView), clickDelay)
    }
}

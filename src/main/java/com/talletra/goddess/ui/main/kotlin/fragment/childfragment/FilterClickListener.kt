/*
 * Handles taps on the filter control by opening a FilterConstellationPopup built from the
 * fragment's tabs, sign list and relation list. When the popup reports a choice, the callback
 * writes the selection onto the fragment and reloads the sign list and the first page of the
 * plaza. The view stays unclickable from the tap until FilterReenableRunnable runs clickDelay
 * milliseconds later.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View
import com.talletra.goddess.ui.main.kotlin.popup.FilterConstellationPopup
import com.lxj.xpopup.XPopup

// Opens the constellation filter popup, blocking repeated clicks for the given delay.
internal class FilterClickListener(
    private val targetView: View,
    private val clickDelay: Long,
    private val fragment: CommunityPlazaFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cleared before the popup opens, so further taps during the delay do not open a second
        // popup.
        targetView.isClickable = false
        XPopup.Builder(fragment.requireContext())
            .asCustom(
                FilterConstellationPopup(
                    fragment.requireContext(),
                    fragment.tabsBean,
                    fragment.signList,
                    fragment.relationList,
                    submit = CommunityPlazaSignFilterConfirm(fragment)
                )
            )
            .show()
        // Scheduled as soon as the popup is shown, so the delay counts from the tap and not from
        // when the popup closes.
        targetView.postDelayed(FilterReenableRunnable(targetView), clickDelay)
    }
}

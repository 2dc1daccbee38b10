/*
 * Shows the time-unit popup above the time-unit label when the anchor is clicked. The popup is
 * created once and cached in fragment.astroCallback. A choice in the popup flows through
 * TimeUnitLambda into viewModel.stepType.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.ui.astrolable.view.AstroTimeUnitPopup

internal class TimeUnitClickListener(
    private val anchor: View,
    private val fragment: AstroViewFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (anchor.isClickIntervalPassed()) {
            if (fragment.astroCallback == null) {
                fragment.astroCallback = AstroTimeUnitPopup(fragment.context, TimeUnitLambda(fragment)
                )

            }
            fragment.astroCallback?.showAbove(fragment.binding.astroTimeUnitText)
        }
    }
}

/*
 * Forwards a click to the clicked view's handleViewClick only when the anchor's click interval has
 * passed, so rapid repeat taps are dropped.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import app.ui.isClickIntervalPassed
import app.ui.handleViewClick

internal class ViewClickGuardListener(
    private val anchor: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (anchor.isClickIntervalPassed()) {
            v?.handleViewClick()
        }
    }
}

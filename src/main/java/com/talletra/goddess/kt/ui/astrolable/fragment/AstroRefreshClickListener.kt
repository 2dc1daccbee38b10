/*
 * Asks the fragment's view model to refresh, but only when the anchor view's click interval has
 * passed.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import app.ui.isClickIntervalPassed

class AstroRefreshClickListener(private val anchor: View, private val fragment: AstroViewFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!anchor.isClickIntervalPassed()) return
        fragment.viewModel.refresh()
    }

}

/*
 * Flips the model's isDouble flag on each accepted click. A null value counts as false, so the
 * first click sets it to true.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import app.ui.isClickIntervalPassed

class ToggleClickListener(private val anchor: View, private val fragment: AstroViewFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (anchor.isClickIntervalPassed()) {
            val model = fragment.model
            model.isDouble.value = model.isDouble.value != true
        }
    }

}

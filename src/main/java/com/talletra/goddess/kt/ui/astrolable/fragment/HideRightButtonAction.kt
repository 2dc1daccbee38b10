/*
 * Hides the fragment's right button when invoked as a no-argument action.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import app.ui.hide

class HideRightButtonAction(private val fragment: AstroViewFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.rightBtn.hide()
    }

}

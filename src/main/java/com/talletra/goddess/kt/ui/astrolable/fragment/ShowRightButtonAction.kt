/*
 * Makes the fragment's right button visible when invoked as a no-argument action.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import app.ui.visible

class ShowRightButtonAction(private val fragment: AstroViewFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.rightBtn.visible()
    }

}

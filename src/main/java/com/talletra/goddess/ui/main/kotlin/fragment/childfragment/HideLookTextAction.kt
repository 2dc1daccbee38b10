/*
 * Calls invisible() on the fragment's tvLook view when invoked, as a no-argument callback.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import app.ui.invisible

class HideLookTextAction(fragment: FragmentConstellationMy) : () -> Unit {

    val this0 = fragment


    override fun invoke() {
        this0.binding.tvLook.invisible()
    }

}

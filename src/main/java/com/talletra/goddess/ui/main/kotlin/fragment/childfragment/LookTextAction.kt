/*
 * Calls gone() on the fragment's tvLook view each time it is invoked.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import app.ui.gone

class LookTextAction(fragment: FragmentConstellationMy) : () -> Unit {

    val this0 = fragment


    override fun invoke() {
        this0.binding.tvLook.gone()
    }
}

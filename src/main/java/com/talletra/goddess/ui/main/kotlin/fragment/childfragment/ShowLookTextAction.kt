/*
 * Makes the fragment's tvLook view visible when invoked, as a plain callback.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import app.ui.visible

class ShowLookTextAction(fragment: FragmentConstellationMy) : () -> Unit {

    val this0 = fragment


    override fun invoke() {
        this0.binding.tvLook.visible()
    }

}

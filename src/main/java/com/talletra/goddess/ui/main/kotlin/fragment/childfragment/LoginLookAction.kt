/*
 * Hands runByLogin a show action and a hide action for tvLook, both bound to this fragment.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.util.runByLogin

class LoginLookAction(fragment: FragmentConstellationMy) : () -> Unit {

    private val this0 = fragment


    override fun invoke() {
        runByLogin(ShowLookTextAction(this0), HideLookTextAction(this0))
    }
}

/*
 * Produces a new, empty fragment list each time it is invoked.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.fragment.app.Fragment

internal object FragmentListFactory : () -> ArrayList<Fragment> {
    override fun invoke(): ArrayList<Fragment> = arrayListOf()
}

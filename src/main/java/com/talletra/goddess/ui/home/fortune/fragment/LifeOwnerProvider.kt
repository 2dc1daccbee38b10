/*
 * Returns the captured fragment as ViewModel owner on every invocation.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import androidx.fragment.app.Fragment

class LifeOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

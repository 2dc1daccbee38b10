/*
 * Callback taking no arguments whose invoke does nothing at all.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

internal object CommunityPlazaFragmentCreateObserver4Empty1 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}

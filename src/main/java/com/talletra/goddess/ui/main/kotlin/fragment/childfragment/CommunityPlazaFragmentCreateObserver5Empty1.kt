/*
 * Callback with an empty body, so invoking it changes nothing.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

internal object CommunityPlazaFragmentCreateObserver5Empty1 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}

/*
 * Zero-argument callback that has no effect when invoked.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

internal object CommunityPlazaFragmentCreateObserver4Empty3 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}

/*
 * Factory function that builds a new CommunityPlazaFragmentDataAdapter on every call, so each
 * invocation returns its own instance rather than a shared one.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.CommunityPlazaFragmentDataAdapter

internal object CommunityPlazaFragmentDataAdapterInitializer : Function0<CommunityPlazaFragmentDataAdapter> {
    override fun invoke(): CommunityPlazaFragmentDataAdapter {
        return CommunityPlazaFragmentDataAdapter()
    }
}

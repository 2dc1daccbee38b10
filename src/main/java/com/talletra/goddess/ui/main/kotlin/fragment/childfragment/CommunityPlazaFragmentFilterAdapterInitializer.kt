/*
 * Factory function that creates a new ConstellationDiscussFilterAdapter on each call, so callers
 * never share an instance through this object.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.ConstellationDiscussFilterAdapter

internal object CommunityPlazaFragmentFilterAdapterInitializer : Function0<ConstellationDiscussFilterAdapter> {
    override fun invoke(): ConstellationDiscussFilterAdapter {
        return ConstellationDiscussFilterAdapter()
    }
}

/*
 * Singleton factory that returns a fresh CommunityPlazaDetailsAdapter each time it is invoked; it
 * caches no instance.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.collsteation.adapter.CommunityPlazaDetailsAdapter

object AdapterFactory : Function0<CommunityPlazaDetailsAdapter> {
    override fun invoke(): CommunityPlazaDetailsAdapter {
        return CommunityPlazaDetailsAdapter()
    }
}

/*
 * Supplies a new ArchivesIndexAdapter on every invoke, so it can serve as a factory or lazy
 * initializer.
 */
package com.talletra.goddess.kt.ui.fragment

import com.talletra.goddess.kt.ui.adapter.ArchivesIndexAdapter

object ArchivesIndexAdapterInitializer : () -> ArchivesIndexAdapter {

    override fun invoke(): ArchivesIndexAdapter {
        return ArchivesIndexAdapter()
    }



    }

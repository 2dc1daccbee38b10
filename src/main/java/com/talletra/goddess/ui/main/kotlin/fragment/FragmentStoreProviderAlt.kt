/*
 * Each call invokes the owner producer again and returns the resulting owner's viewModelStore, so
 * the owner is never cached.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStoreProviderAlt(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

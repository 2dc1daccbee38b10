/*
 * Looks up a ViewModelStore lazily: each call asks the producer for its owner and returns that
 * owner's viewModelStore.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

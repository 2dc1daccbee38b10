/*
 * Looks up the ViewModelStore lazily, asking the owner producer for its store each time it is
 * invoked.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LifeStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore

}

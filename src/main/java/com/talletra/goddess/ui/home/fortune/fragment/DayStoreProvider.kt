/*
 * Looks up the ViewModelStore lazily, calling the owner producer anew on each invocation.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DayStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore

}

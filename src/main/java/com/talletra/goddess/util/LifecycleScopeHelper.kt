/*
 * Exposes an owner's lifecycleScope as a static call for Java callers. Coroutines launched in it
 * are cancelled when the owner is destroyed.
 */
package com.talletra.goddess.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScopeHelper {
    
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope {
        return owner.lifecycleScope
    }
}

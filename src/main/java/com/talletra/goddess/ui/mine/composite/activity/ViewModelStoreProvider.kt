/*
 * Returns the activity's ViewModelStore when invoked, so view models created through it live in
 * that activity's store.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Function object returning the given activity's ViewModelStore on every call, so view models get
 * scoped to that activity.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MeditatePlayActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}

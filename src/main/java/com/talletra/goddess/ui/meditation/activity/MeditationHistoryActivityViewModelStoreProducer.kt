/*
 * Returns the activity's own ViewModelStore on every invoke, so view models obtained through this
 * producer live in that activity's store.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MeditationHistoryActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

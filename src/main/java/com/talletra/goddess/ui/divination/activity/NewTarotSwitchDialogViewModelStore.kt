/*
 * Returns the activity's own ViewModelStore when invoked, so view models obtained through it are
 * scoped to that activity.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewTarotSwitchDialogViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

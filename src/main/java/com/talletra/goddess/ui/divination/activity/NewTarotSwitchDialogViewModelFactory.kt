/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, serving as a
 * factory producer function.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewTarotSwitchDialogViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

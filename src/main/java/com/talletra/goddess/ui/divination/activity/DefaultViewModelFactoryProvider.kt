/*
 * Supplies the activity's default view model factory on demand, reading it on each call instead of
 * capturing it at construction.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading it from the
 * activity on each invoke rather than caching it.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Implements () -> ViewModelProvider.Factory, so it can be passed wherever a factory producer
 * lambda is expected. The factory is read from the activity on each call rather than captured at
 * construction.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Supplier that returns the activity's default ViewModelProvider.Factory, read from the activity
 * each time it is invoked.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

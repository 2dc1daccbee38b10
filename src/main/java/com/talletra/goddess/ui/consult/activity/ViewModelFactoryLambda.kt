/*
 * Supplies the host activity's default ViewModel factory as a zero-argument function, the shape a
 * factory producer takes.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's default view model factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on each call; nothing is cached here.
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's ViewModelStore as a zero-argument function, tying view models obtained
 * through it to that activity.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Returns the activity's view model store.
     */
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

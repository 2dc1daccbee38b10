/*
 * Produces CreationExtras for view model creation as a zero-argument function, preferring a
 * caller-given producer over the activity's defaults.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Returns the extras from [extrasProducer] if it gives any, otherwise the activity's
     * default creation extras.
     */
    override operator fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the default is used only when extrasProducer
        // itself is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the activity's
 * default creation extras when there is no producer or it returns `null`.
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The optional producer is called once per invoke, and its result is used only when it is
        // non-null. Otherwise the activity's default extras are read at call time, not cached.
        return (if (extrasProducer != null) extrasProducer() else null)
            ?: activity.defaultViewModelCreationExtras
    }
}

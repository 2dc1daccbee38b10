/*
 * Yields ViewModel creation extras from the given producer when one is set and otherwise the
 * activity's default extras, evaluated at each call.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

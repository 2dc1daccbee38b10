/*
 * Produces CreationExtras for view model creation, preferring the optional extrasProducer; the
 * activity's default extras are used only when extrasProducer is null, because the producer's
 * return type is non-null.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer yields any
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

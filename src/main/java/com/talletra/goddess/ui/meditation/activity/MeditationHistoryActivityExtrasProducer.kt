/*
 * Serves as the creation-extras producer for this activity's view models; the extras are resolved
 * each time it is invoked, not when the object is built.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras given by extrasProducer and falls back to the activity's
 * default creation extras when there is no producer or it gives none.
 */
internal class MeditationHistoryActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A producer that returns null also falls through, just as a missing producer does.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

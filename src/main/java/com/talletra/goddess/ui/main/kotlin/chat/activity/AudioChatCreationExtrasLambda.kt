/*
 * Supplies creation extras for building ViewModels, preferring a caller-given producer over the
 * activity's default extras.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer is run again on every invoke and nothing is cached between calls.
 */
public class AudioChatCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

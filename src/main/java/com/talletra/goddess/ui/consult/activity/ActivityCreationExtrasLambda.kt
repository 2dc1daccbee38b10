/*
 * Returns a producer of CreationExtras. It uses the given extrasProducer's result when one is
 * supplied and not null, and otherwise the activity's default creation extras.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ComponentActivity.ActivityCreationExtrasLambda(extrasProducer: (() -> CreationExtras)?): () -> CreationExtras =
    Extras@{
        return@Extras extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    }

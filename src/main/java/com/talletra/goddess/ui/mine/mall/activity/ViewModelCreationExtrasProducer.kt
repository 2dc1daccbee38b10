/*
 * Chooses the CreationExtras for view model creation: an overriding producer when one is given,
 * otherwise the activity's default extras.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [extrasProducer] if it gives any, otherwise the
 * activity's default creation extras.
 *
 * @param extrasProducer An optional overridden creation extras producer.
 * @param activity a [ComponentActivity]
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Only a null extrasProducer falls through to the defaults; a supplied producer's result
        // is returned as it is, without being merged with the activity's extras.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}

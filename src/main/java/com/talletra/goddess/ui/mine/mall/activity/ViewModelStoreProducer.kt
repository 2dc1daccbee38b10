/*
 * Reads the activity's viewModelStore on each invoke, so view models are kept in and retrieved
 * from that activity's own store.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore].
 *
 * @param activity a [ComponentActivity]
 */
class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

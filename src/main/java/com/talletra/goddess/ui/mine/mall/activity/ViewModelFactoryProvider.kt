/*
 * Supplier lambda that hands the activity's default ViewModelProvider.Factory to the view model
 * builder, read afresh on each invoke.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

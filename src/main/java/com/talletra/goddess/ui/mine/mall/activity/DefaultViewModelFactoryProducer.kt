/*
 * Supplies the activity's default ViewModelProvider.Factory as a function object, reading it on
 * each invoke rather than capturing it at construction. With the store and extras producers, it
 * gives the inputs a view model lookup needs.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 *
 * @param activity a [ComponentActivity]
 */
class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

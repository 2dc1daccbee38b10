/*
 * Returns a producer that yields the activity's default ViewModel factory each time it is called.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.ActivityViewModelFactoryLambda(): () -> ViewModelProvider.Factory = Factory@{
    return@Factory defaultViewModelProviderFactory
}

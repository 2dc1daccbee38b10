/*
 * Returns a producer that reads the activity's ViewModelStore when invoked, not when the lambda is
 * created.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.ActivityViewModelStoreLambda(): () -> ViewModelStore =
    ViewModelStore@{
        return@ViewModelStore viewModelStore
    }

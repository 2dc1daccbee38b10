/*
 * Supplies the held activity's ViewModelStore on each invocation, so ViewModels are scoped to and
 * kept by that activity's store.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

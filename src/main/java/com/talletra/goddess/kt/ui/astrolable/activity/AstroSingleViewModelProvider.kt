/*
 * Gets AstroSingleViewModel through Koin's Android getViewModel on the activity, forwarding the
 * given qualifier and the state, owner and parameter lambdas.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import qualifier.KoinQualifier

/**
 * ViewModel 的获取：使用 Koin 的 Android 扩展获取 AstroSingleViewModel
 */
class AstroSingleViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: KoinQualifier?,
    private val state: () -> Any?,
    private val owner: () -> Any?,
    private val parameters: () -> Any?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The lambdas are passed along without being called here, so their values are read inside
        // getViewModel. The result is typed only as ViewModel, so callers must cast it.
        return activity.getViewModel(
            qualifier,
            state,
            owner,
            AstroSingleViewModel::class,
            parameters
        )
    }
}

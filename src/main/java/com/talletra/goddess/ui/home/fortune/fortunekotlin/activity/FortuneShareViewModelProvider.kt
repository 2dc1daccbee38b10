/*
 * Passes the activity, the nullable qualifier, the FortuneShareViewModel class and the state,
 * owner and parameters lambdas to a function in Koin's view-model package. The lambdas are passed
 * without being invoked, so that function decides when they run.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareViewModel
import kd.a_2

internal class FortuneShareViewModelProvider(private val activity: ComponentActivity, private val qualifier: a_2?, private val state: () -> Any?, private val owner: () -> Any?, private val parameters: () -> Any?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return org.koin.androidx.viewmodel.ext.android.a_2.a(activity, qualifier, state, owner, FortuneShareViewModel::class, parameters)
    }
}

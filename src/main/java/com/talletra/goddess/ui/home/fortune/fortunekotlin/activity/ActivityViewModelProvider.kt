/*
 * Factory lambda that resolves MonthAndYearHistoryFortuneViewModel through Koin for the activity.
 * It passes along the optional qualifier, state and parameters producers and the required owner
 * producer.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel

import kd.a_2

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: a_2?,
    private val state: Function0<*>?,
    private val owner: Function0<*>,
    private val parameters: Function0<*>?
) : () -> ViewModel {
    /**
     * The view model class is fixed here, so callers can rely on the result being that type.
     */
    override fun invoke(): ViewModel =
        org.koin.androidx.viewmodel.ext.android.a_2.a(
            activity,
            qualifier,
            state,
            owner,
            MonthAndYearHistoryFortuneViewModel::class,
            parameters
        )
}

/*
 * Resolves a MapHistoryViewModel from Koin for the held activity by forwarding its stored
 * arguments to getViewModel.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MapHistoryViewModel
import qualifier.KoinQualifier
import viewmodel.ViewModelOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder

class MapHistoryViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: KoinQualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<MapHistoryViewModel> {
    /**
     * The qualifier, state and parameters may be null and pass through unchanged; the owner
     * supplier is always given. Each call asks Koin again, so the owner's store decides whether an
     * existing instance is returned.
     */
    override fun invoke(): MapHistoryViewModel {
        return activity.getViewModel(qualifier = qualifier, state = state, owner = owner, clazz = MapHistoryViewModel::class, parameters = parameters)
    }
}

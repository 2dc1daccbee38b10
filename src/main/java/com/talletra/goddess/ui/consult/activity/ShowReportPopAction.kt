/*
 * Click callback that sets the given pop flag to true through the activity's shared setter.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

internal class ShowReportPopAction(
    private val showPop: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPop.value = true
    }
}

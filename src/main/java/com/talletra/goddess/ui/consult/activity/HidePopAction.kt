/*
 * Click callback that clears the given pop flag, hiding whatever pop reads that state.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

internal class HidePopAction(
    private val showPop: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPop.value = false
    }
}

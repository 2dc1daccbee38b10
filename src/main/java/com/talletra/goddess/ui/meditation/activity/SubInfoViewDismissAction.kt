/*
 * Hides the sub dialog by setting its shared Compose state to false, prompting recomposition.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableState

class SubInfoViewDismissAction(
    private val showSubDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showSubDialog.value = false
    }
}

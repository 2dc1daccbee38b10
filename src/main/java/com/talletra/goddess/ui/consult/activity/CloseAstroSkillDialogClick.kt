/*
 * Dismiss handler for the missing-skill dialog that sets its state to false.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class CloseAstroSkillDialogClick(private val showHaveNotAstroSkillDialog: MutableState<Boolean>) :  () -> Unit {
    override fun invoke() {
        showHaveNotAstroSkillDialog.value = false
    }
}

/*
 * Callback that hides the type dialog by setting the shared showTypeDialog state to false through
 * the activity's setBooleanState helper.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.runtime.MutableState

internal class SelectedTopLayoutDismissTypeDialog(
    private val showTypeDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        NewCompositeAstroChoiceActivity.setBooleanState(showTypeDialog, false)
    }
}

/*
 * Callback that, when invoked, turns the chat dialog flag on through the dialog's shared setFlag
 * helper.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

internal class NewTarotSwitchDialogSetContentView51(
    private val showChatDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = NewTarotSwitchDialog.setFlag(showChatDialog, true)
}

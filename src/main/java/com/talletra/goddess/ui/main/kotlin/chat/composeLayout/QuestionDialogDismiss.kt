/*
 * Wraps a dismiss callback so that invoking this object forwards to onDismissRequest.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

class QuestionDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

/*
 * Adapts the Boolean dismiss callback into a no-argument action that always passes true.
 */
package com.talletra.goddess.ui.divination.activity

private class QuestionDialogConfirm(
    private val onDismissRequest: (isConfirm: Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest(true)
    }
}

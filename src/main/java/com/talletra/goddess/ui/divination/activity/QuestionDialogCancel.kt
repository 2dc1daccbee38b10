/*
 * Adapts the Boolean dismiss callback into a no-argument action that always passes false.
 */
package com.talletra.goddess.ui.divination.activity

private class QuestionDialogCancel(
    private val onDismissRequest: (isConfirm: Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest(false)
    }
}

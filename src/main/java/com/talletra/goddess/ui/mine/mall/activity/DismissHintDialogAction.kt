/*
 * Wraps onDismissRequest so that invoking this object simply calls it once.
 */
package com.talletra.goddess.ui.mine.mall.activity

private class DismissHintDialogAction(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

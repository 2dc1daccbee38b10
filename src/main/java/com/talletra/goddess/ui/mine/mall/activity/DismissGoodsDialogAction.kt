/*
 * Forwards invocation to the onDismissRequest callback it was built with.
 */
package com.talletra.goddess.ui.mine.mall.activity

private class DismissGoodsDialogAction(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

/*
 * Empty preview callback; invoking it has no effect at all.
 */
package com.talletra.goddess.ui.consult.activity

private object CoinInsufficientDialogPreviewNoOp : () -> Unit {
    override fun invoke() {
    }
}

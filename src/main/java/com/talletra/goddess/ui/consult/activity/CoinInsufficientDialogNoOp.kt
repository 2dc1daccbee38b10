/*
 * A callback that does nothing whenever it is invoked.
 */
package com.talletra.goddess.ui.consult.activity

private object CoinInsufficientDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}

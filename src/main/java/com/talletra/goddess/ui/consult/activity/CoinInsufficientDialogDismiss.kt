/*
 * Wraps a dismiss callback, forwarding every call to it unchanged.
 */
package com.talletra.goddess.ui.consult.activity

private class CoinInsufficientDialogDismiss(
    private val onDismissRequest: () -> Unit
): () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

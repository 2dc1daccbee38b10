/*
 * Pay action that first closes the dialog through the given callback, then opens the payment popup
 * on the stored context, always in that order.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.util.showPopupDefault

private class CoinInsufficientDialogPayAction(
    private val onDismissRequest: () -> Unit,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        onDismissRequest()
        PayPopup(context).showPopupDefault()
    }
}

/*
 * Wraps a caller's success callback so the model receives the current gift's Lottie url before
 * that callback runs.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

/**
 * Success callback of the gift dialog. If the current gift has a Lottie animation,
 * its url is handed to the model first. Then the caller's callback runs.
 */
internal class GiftDialogSuccessAction(
    private val model: ChatDetailsViewModel,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (model.giftInfo?.lottie != null) {
            model.errorMsg = model.giftInfo?.lottie!!.url
        }
        // Runs whether or not a url was passed to the model.
        onSuccess()
    }
}

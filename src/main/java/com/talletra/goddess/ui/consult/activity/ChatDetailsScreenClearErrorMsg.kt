/*
 * Returns a callback that, when invoked, sets the view model's error message to null.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

private fun ChatDetailsScreenClearErrorMsg(model: ChatDetailsViewModel): () -> Unit {
    return {
        model.errorMsg = null
    }
}

/*
 * Suspends until the view model loads chat details, using default arguments.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

private suspend fun ChatDetailsScreenInitialLoad(model: ChatDetailsViewModel) {
    model.loadChatDetails()
}

/*
 * Deletes the current rectification draft, using the view model's status text as the draft id.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.model_bean.HttpResult

internal class DeleteRectificationDraftRequest(private val viewModel: StartRectificationViewModel) {
    suspend operator fun invoke(): HttpResult<Any>? {
        // Nothing to delete while no draft id is known
        val draftId = viewModel.statusText.value ?: return null
        return viewModel.service.deleteRectification(draftId)
    }
}

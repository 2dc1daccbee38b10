/*
 * Asks the service to delete one rectification event by its id, as the request step of the
 * delete-event call.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class DeleteRectificationEventRequest(private val viewModel: StartRectificationViewModel, private val eventId: String) {
    suspend operator fun invoke(): IBaseResult<Any> {
        return viewModel.service.deleteRectificationEvent(eventId)
    }
}

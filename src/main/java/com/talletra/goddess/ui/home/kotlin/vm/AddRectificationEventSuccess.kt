/*
 * Handles a successful add-event response: when info is present, its reid becomes the view model's
 * status text, the event takes the returned event id, and the current and selected events are
 * cleared.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.talletra.goddess.model_bean.rectification.RectificationEventSuccessInfo

internal class AddRectificationEventSuccess(private val viewModel: StartRectificationViewModel, private val eventInfo: RectificationEventInfo) {
    operator fun invoke(message: String?, info: RectificationEventSuccessInfo?) {
        if (info != null) {
            viewModel.statusText.postValue(info.reid)
            eventInfo.id = info.event_id
            viewModel.selectedEvent.postValue(null)
            viewModel.currentEvent = null
        }
        // Runs even when info is null, so every success posts loading true.
        viewModel.loading.postValue(true)
    }
}

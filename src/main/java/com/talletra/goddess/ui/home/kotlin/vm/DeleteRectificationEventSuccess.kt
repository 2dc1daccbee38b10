/*
 * After an event is deleted on the server, removes it from the view model's event list,
 * republishes that list and posts loading true.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo

internal class DeleteRectificationEventSuccess(private val viewModel: StartRectificationViewModel, private val eventId: String) {
    operator fun invoke(message: String?, result: Any?) {
        val events = viewModel.events.value
        // find is null when no event has this id; a null list skips the lookup and leaves find
        // null.
        val find = events?.firstOrNull { it.id == eventId }
        LogUtils.i("deleteRectificationEvent: $find")
        if (events != null) {
            // The list is exposed read-only but is mutable underneath
            (events as MutableCollection<RectificationEventInfo?>).remove(find)
        }
        // The same list instance is posted back, so observers receive the list after the removal.
        viewModel.events.postValue(events)
        viewModel.loading.postValue(true)
    }
}

/*
 * Builds the request that updates one rectification event; on success the saved event replaces its
 * entry in the view model's event list and the selection state is reset, on failure the returned
 * message is shown as a toast.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

/**
 * 更新事件。
 */
internal class UpdateRectificationEventDsl(
    private val viewModel: StartRectificationViewModel,
    private val eventInfo: RectificationEventInfo
) : (DslWithBaseResult<Any>) -> Unit {
    override fun invoke(dsl: DslWithBaseResult<Any>) {
        dsl.request { updateRectificationEventRequest(viewModel, eventInfo) }
        dsl.onToastShow(UpdateRectificationEventToast)
        // The entry with a matching id is removed and the new info is inserted at that same index,
        // so list order is kept; the selected event and current event are then cleared and loading
        // is set to true.
        dsl.onSuccess { _, _ ->
            val index = viewModel.events.value?.indexOfFirst {
                it.id == eventInfo.id
            }
            if (index != null) {
                viewModel.events.value?.removeAt(index)
                viewModel.events.value?.add(index, eventInfo)
            }
            viewModel.selectedEvent.postValue(null)
            viewModel.currentEvent = null
            viewModel.loading.postValue(true)
        }
        dsl.onFailed { _, message, _ ->
            ToastUtils.showShortSafe(message)
        }
    }

}

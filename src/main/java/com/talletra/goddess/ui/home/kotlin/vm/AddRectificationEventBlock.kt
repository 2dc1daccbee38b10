/*
 * Wires the add-event call into the Retrofit coroutine DSL by registering the request, toast,
 * success and failure handlers on the given builder.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.talletra.goddess.model_bean.rectification.RectificationEventSuccessInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class AddRectificationEventBlock(
    private val viewModel: StartRectificationViewModel,
    private val eventInfo: RectificationEventInfo
) {
    operator fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<RectificationEventSuccessInfo?>) {
        // Request and success share the same view model and event, so the id written by the
        // success step lands on the event that was sent.
        dsl.request(AddRectificationEventRequest(viewModel, eventInfo)::invoke)
        dsl.onToastShow(AddRectificationEventToast::invoke)
        dsl.onSuccess(AddRectificationEventSuccess(viewModel, eventInfo)::invoke)
        dsl.onFailed(AddRectificationEventFailure::invoke)
    }
}

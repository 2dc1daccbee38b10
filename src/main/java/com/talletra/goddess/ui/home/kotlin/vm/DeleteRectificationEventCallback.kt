/*
 * Wires one event-scoped Retrofit coroutine call: the request, toast and success steps go to
 * separate objects built from the same view model and event id, so all three act on the same
 * event.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 1. 删除事件接口回调
 */
internal class DeleteRectificationEventCallback(
    private val viewModel: StartRectificationViewModel,
    private val eventId: String
) : (@JvmSuppressWildcards RetrofitCoroutineScope.DslWithBaseResult<Any>) -> Unit {

    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<Any>) {
        dsl.request(DeleteRectificationEventRequest(viewModel, eventId)::invoke)
        dsl.onToastShow(DeleteRectificationEventToast::invoke)
        dsl.onSuccess(DeleteRectificationEventSuccess(viewModel, eventId)::invoke)
        // Failure only toasts the server's message.
        dsl.onFailed { _, errorMsg, _ ->
            ToastUtils.showShortSafe(errorMsg)
        }
    }

}

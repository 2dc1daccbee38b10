/*
 * Sets up one answer order detail call on the DSL by registering, in turn, the request, the toast
 * handler and the success and failure callbacks, built from the stored view model, id and type.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.AnswerOrderInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class AnswerOrderDetailBlock(private val viewModel: LiveDialogViewModel,
                               private val  id: String,
                               private val  type: String
) : (RetrofitCoroutineScope.DslWithBaseResult<AnswerOrderInfo>) -> Unit {
    override fun invoke(it: RetrofitCoroutineScope.DslWithBaseResult<AnswerOrderInfo>) {
        // A new request object is built on each invoke, so it always carries this block's id and
        // type.
        it.request(AnswerOrderDetailRequest(viewModel, id, type))
        it.onToastShow(AnswerOrderDetailToast)
        it.onSuccess(AnswerOrderDetailSuccess(viewModel))
        it.onFailed(AnswerOrderDetailFailure)
    }
}

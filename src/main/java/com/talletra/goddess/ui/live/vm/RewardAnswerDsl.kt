/*
 * Fills in a DslWithBaseResult for a reward answer. It registers a RewardAnswerRequest built from
 * its own fields, then the handlers that the scope calls for server toasts, success and failure.
 * The request and its outcome are therefore set up together before the scope runs them.
 */
package com.talletra.goddess.ui.live.vm

import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class RewardAnswerDsl(
    private val model: LiveDialogViewModel,
    private val coinId: String,
    private val id: String,
    private val type: Int,
    private val password: String,
    private val liveRecordId: String,
    private val result: () -> Unit
) : (RetrofitCoroutineScope.DslWithBaseResult<Any>) -> Unit {
    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<Any>) {
        dsl.run {
            request(
                RewardAnswerRequest(
                    model = model,
                    coinId = coinId,
                    id = id,
                    type = type,
                    password = password,
                    liveRecordId = liveRecordId
                )
            )
            onToastShow(RewardToastHandler)
            // A new success handler is made on each call, so this call's result callback runs only
            // after its own success toast.
            onSuccess(RewardSuccessHandler(result))
            onFailed(RewardFailureHandler)
        }
    }
}

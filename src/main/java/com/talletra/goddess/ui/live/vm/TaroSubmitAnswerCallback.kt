/*
 * Sets up the tarot answer submission on a result scope: the request sends liveRecordId and
 * historyId, lucky toasts and failures use shared singletons, and success routes the result by the
 * isFree flag captured at construction.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class TaroSubmitAnswerCallback(
    private val viewModel: LiveDialogViewModel,
    private val liveRecordId: String,
    private val historyId: String,
    private val isFree: Boolean?,
) : (DslWithBaseResult<LiveDialogInfo>) -> Unit {

    override fun invoke(scope: DslWithBaseResult<LiveDialogInfo>) {
        scope.request { taroAnswerRequest(viewModel, liveRecordId, historyId) }
        scope.onToastShow(TaroLuckyToastCallback)
        scope.onSuccess(TaroSuccessCallback(isFree, viewModel))
        scope.onFailed(TaroFailedCallback)
    }
}

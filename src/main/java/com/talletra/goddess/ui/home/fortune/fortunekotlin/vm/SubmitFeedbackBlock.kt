/*
 * Configures the feedback submission request for YearFortuneReportViewModel. When invoked with a
 * DSL scope, it sets the request built from the pair. It then registers toast, success and failure
 * callbacks on the same scope.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * YearFortuneReportViewModel 的 submitFeedback 请求块实现
 */
internal class SubmitFeedbackBlock(
    private val viewModel: YearFortuneReportViewModel, private val pair: Pair<String, String>
) : Function1<RetrofitCoroutineScope.DslWithBaseResult<FortuneYearFeedbackEntity?>, Unit> {
    override fun invoke(dlwb: RetrofitCoroutineScope.DslWithBaseResult<FortuneYearFeedbackEntity?>) =
        dlwb.run {
            // The view model builds the request from the whole pair, so both of its elements are
            // passed along.
            request { submitFeedbackRequest(viewModel, pair) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // The entity, which the type allows to be null, is posted to feedback with postValue,
            // so it can be delivered from a background thread.
            onSuccess { _, entity ->
                viewModel.feedback.postValue(entity)
            }
            // On failure only the message is shown; the other two callback arguments are ignored.
            onFailed { _, msg, _ ->
                ToastUtils.showShortSafe(msg)
            }
        }
}

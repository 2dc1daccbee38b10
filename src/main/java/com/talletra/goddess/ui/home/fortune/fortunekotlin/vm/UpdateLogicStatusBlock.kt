/*
 * Configures the logic-status update request for YearFortuneReportViewModel. It registers a
 * request lambda, a toast callback and a success callback on the DSL scope it is invoked with.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import eventbus.MessageBus

/**
 * YearFortuneReportViewModel 的 updateLogicStatus 请求块实现
 */
internal class UpdateLogicStatusBlock(
    private val viewModel: YearFortuneReportViewModel, private val pair: Pair<String, String>
) : Function1<RetrofitCoroutineScope.DslWithBaseResult<Any?>, Unit> {
    override fun invoke(dlwb: RetrofitCoroutineScope.DslWithBaseResult<Any?>) = dlwb.run {
        request {
            // Sends the fixed argument 3 together with the pair's first element.
            viewModel.service.updateLogic(3, pair.first)
        }
        onToastShow {
            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
        }
        // The response body is ignored; success only calls a_2 with the key "YearFortuneRefresh"
        // and a null argument.
        onSuccess { _, _ ->
            MessageBus.get("YearFortuneRefresh").post(null)
        }
    }
}

/*
 * Configures the read-mark request DSL by wiring in the request, the toast handler and the success
 * handler, all tied to one model, type and rid.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class FortuneYearHomeReadDsl(
    private val model: YearFortuneReportViewModel,
    private val type: Int,
    private val rid: String
) :
    (RetrofitCoroutineScope.DslWithBaseResult<Any>) -> Unit {
    override fun invoke(it: RetrofitCoroutineScope.DslWithBaseResult<Any>) {
        // A fresh request object is built on each invoke.
        it.request(FortuneYearHomeReadRequest(model, type, rid))
        it.onToastShow(FortuneYearHomeReadToast)
        it.onSuccess(FortuneYearHomeReadSuccess)
    }
}

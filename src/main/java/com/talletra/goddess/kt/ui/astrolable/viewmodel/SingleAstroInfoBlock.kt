/*
 * Wires a DslWithBaseResult call for a BaseInfoAstroResponse. It supplies a request step, a toast
 * handler, and success and failure handlers, each built from the view model and chart arguments
 * this block holds.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class SingleAstroInfoBlock(
    private val viewModel: AstroViewViewModel,
    private val astroEn: String,
    private val basis: String?
) : Function1<DslWithBaseResult<BaseInfoAstroResponse>, Unit> {

    /**
     * The DSL library invokes this once with the call builder; the four steps are only registered
     * here, not run.
     */
    override fun invoke(request: DslWithBaseResult<BaseInfoAstroResponse>) {
        request.request { astrolabeRequest(viewModel, astroEn, basis) }
        request.onToastShow(AstrolabeToastHandler)
        request.onSuccess(AstrolabeSuccessHandler(viewModel, astroEn))
        request.onFailed(AstrolabeFailureHandler(viewModel))
    }
}

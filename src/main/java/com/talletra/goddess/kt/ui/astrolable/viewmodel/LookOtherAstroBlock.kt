/*
 * Configures the DSL block for the synastry request. It installs lookOtherAstroRequest as the
 * call, then the toast, success and failure callbacks. The success and failure handlers share one
 * view model.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 合盘信息块
 */
internal class LookOtherAstroBlock(
    private val model: AstroViewViewModel,
    private val astroEn: String
) : (RetrofitCoroutineScope.DslWithBaseResult<List<BaseInfoAstroResponse>>) -> Unit {
    override fun invoke(block: RetrofitCoroutineScope.DslWithBaseResult<List<BaseInfoAstroResponse>>) {
        // Parameters are read from the view model only when the DSL runs this lambda, not when the
        // block is built.
        block.request {
            lookOtherAstroRequest(model, astroEn)
        }
        block.onToastShow(LookOtherAstroToastHandler)
        block.onSuccess(LookOtherAstroSuccessHandler(model))
        block.onFailed(LookOtherAstroFailureHandler(model))
    }
}

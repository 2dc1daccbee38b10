/*
 * Configures the DSL block for the star chart info request: it installs the suspend request, then
 * the toast, success and failure callbacks. The success and failure handlers share the same view
 * model, so results and fetch state land on it.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 星盘信息块
 */
internal class AstroInfoBlock(
    private val model: AstroViewViewModel,
    private val astroEn: String
) : (RetrofitCoroutineScope.DslWithBaseResult<List<BaseInfoAstroResponse>>) -> Unit {
    override fun invoke(block: RetrofitCoroutineScope.DslWithBaseResult<List<BaseInfoAstroResponse>>) {
        // The request lambda only forwards the view model and astroEn, so every parameter is read
        // from the view model at call time.
        block.request {
            model.fetchAstrolabeList(astroEn)
        }
        block.onToastShow(AstroInfoToastHandler)
        block.onSuccess(AstroInfoSuccessHandler(model))
        block.onFailed(AstroInfoFailureHandler(model))
    }
}

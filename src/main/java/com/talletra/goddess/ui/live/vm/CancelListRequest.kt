/*
 * Suspend function object that fetches the cancel list through the view model's service, returning
 * the wrapped result unchanged.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.CancelList
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class CancelListRequest(
    private val viewModel: LiveDialogViewModel,
) : suspend () -> IBaseResult<List<CancelList>> {
    override suspend fun invoke(): IBaseResult<List<CancelList>> = viewModel.service.getCancelList()
}

/*
 * Suspend function object that calls viewModel.service.getAnswerOrderDetail with the stored id and
 * type strings; AnswerOrderDetailBlock registers it as the DSL request.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.AnswerOrderInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

class AnswerOrderDetailRequest(private val viewModel: LiveDialogViewModel, private val id: String,
                          private val type: String)
    : suspend () -> IBaseResult<AnswerOrderInfo> {
    override suspend fun invoke(): IBaseResult<AnswerOrderInfo> =
        viewModel.service.getAnswerOrderDetail(id, type)
}

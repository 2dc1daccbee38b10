/*
 * Suspend function object that loads a LiveDialogInfo through viewModel.service.getAnswerDetail,
 * passing type and live_record_id unchanged.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

class GetAnswerDetailRequest(private val viewModel: LiveDialogViewModel, private val id: Int?,
                             private val type: Int, private val live_record_id: String,
    )
    : suspend () -> IBaseResult<LiveDialogInfo> {
    /**
     * A null id is sent as 0, so the service always receives an Int.
     */
    override suspend fun invoke(): IBaseResult<LiveDialogInfo> =
        viewModel.service.getAnswerDetail(id?:0, type, live_record_id)
}

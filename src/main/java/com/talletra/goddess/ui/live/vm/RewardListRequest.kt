/*
 * Suspend function object that fetches the reward list through the view model's service, taking no
 * arguments and returning the wrapped result.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.GetRewardListInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class RewardListRequest(
    private val viewModel: LiveDialogViewModel,
) : suspend () -> IBaseResult<GetRewardListInfo> {
    override suspend fun invoke(): IBaseResult<GetRewardListInfo> = viewModel.service.getRewardList()
}

/*
 * Builds the reward-list call as a reusable block over DslWithBaseResult. Each invocation attaches
 * a fresh request, error-toast handler, success handler and failure handler, with the view model
 * shared among them.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.GetRewardListInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

class RewardListRequestBlock(private val viewModel: LiveDialogViewModel)   :((DslWithBaseResult<GetRewardListInfo>) -> Unit){
    override fun invoke(retrofitWithBaseResult: DslWithBaseResult<GetRewardListInfo>) {
        with(retrofitWithBaseResult){
            request(RewardListRequest(viewModel))
            onToastShow(RewardListToastHandler)
            onSuccess(RewardListSuccessHandler(viewModel))
            onFailed(RewardListFailedHandler)
        }
    }
}

/*
 * Posts the reward info to viewModel.rewardList, ignoring the message; a null result is posted
 * unchanged for observers to handle.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.GetRewardListInfo

internal class RewardListSuccessHandler(
    private val viewModel: LiveDialogViewModel,
) : (String?, GetRewardListInfo?) -> Unit {
    override fun invoke(msg: String?, info: GetRewardListInfo?) {
        viewModel.rewardList.postValue(info)
    }
}

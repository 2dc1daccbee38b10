/*
 * Routes a tarot answer result by the nullable isFree: only false posts to liveDialogInfoData,
 * while true and null both post to dialogInfo.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo

internal class TaroSuccessCallback(
    private val isFree: Boolean?,
    private val viewModel: LiveDialogViewModel,
) : (String?, LiveDialogInfo?) -> Unit {
    override fun invoke(message: String?, info: LiveDialogInfo?) {
        if (isFree == false) {
            viewModel.liveDialogInfoData.postValue(info)
        } else {
            viewModel.dialogInfo.postValue(info)
        }
    }
}

/*
 * Success callback that ignores the message and posts the AnswerOrderInfo, even when null, to
 * viewModel.answerOrderInfo.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.AnswerOrderInfo

class AnswerOrderDetailSuccess(private val viewModel: LiveDialogViewModel) : (String?, AnswerOrderInfo?) -> Unit {
    override fun invoke(msg: String?, data: AnswerOrderInfo?) {
        viewModel.answerOrderInfo.postValue(data)
    }
}

/*
 * Configures the astrolabe answer request. The request, toast and success handlers come from
 * shared definitions, and only the failure handling is written here.
 */
package com.talletra.goddess.ui.live.vm

import eventbus.MessageBus
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

fun putAstrolabeAnswerBlock(viewModel: LiveDialogViewModel, question: String, questionDes: String, id: String) = fun DslWithBaseResult<LiveDialogInfo>.(){
    request { astrolabeAnswerRequest(viewModel,question,questionDes,id) }
    onToastShow (AstrolabeLuckyToastCallback)
    onSuccess (AstrolabeSuccessCallback)
    // On failure the server message is toasted and -1 is posted on the PageSkip bus channel for
    // whatever is subscribed there.
    onFailed { _, msg, _ ->
        ToastUtils.showShortSafe(msg)
        MessageBus.channel("PageSkip").post(-1)
    }
}

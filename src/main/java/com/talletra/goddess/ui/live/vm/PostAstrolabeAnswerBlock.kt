/*
 * Wraps one astrolabe-answer request as a function object that configures a
 * RetrofitCoroutineScope.DslWithBaseResult builder. Invoking it registers the request, a toast
 * handler, and success and failure handlers on that builder. On success, the returned
 * PostAstrolabeAnswerInfo is posted to the view model's astrolabeAnswerInfo.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import eventbus.MessageBus

class PostAstrolabeAnswerBlock(
    private val viewModel: LiveDialogViewModel,
    private val liveRecordId: String,
    private val rid: String,
    private val rid2: String,
    private val question: String,
    private val questionDes: String,
) : (RetrofitCoroutineScope.DslWithBaseResult<PostAstrolabeAnswerInfo>) -> Unit {
    /**
     * The five constructor strings are captured once, so every run of this block sends the same
     * parameters.
     */
    override fun invoke(p1: RetrofitCoroutineScope.DslWithBaseResult<PostAstrolabeAnswerInfo>) {
        p1.run {
            request {
                viewModel.service.submitAstrolabeAnswer(
                    liveRecordId,
                    rid,
                    rid2,
                    question,
                    questionDes
                )
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // postValue lets the result be set from any thread. Only data is used here, and msg is
            // ignored.
            onSuccess { msg, data ->
                viewModel.astrolabeAnswerInfo.postValue(data)
            }
            // A failure posts nothing, so observers of astrolabeAnswerInfo keep the previous value
            // while the server message is shown as a short toast.
            onFailed { code, msg, tr ->
                ToastUtils.showShortSafe(msg)
                MessageBus.get("PageSkip").post(-1)
            }
        }
    }
}

/*
 * Submits a dice answer for a live record and history entry, then posts the returned
 * LiveDialogInfo to one of two view-model LiveData fields. The isFree flag chooses which field
 * receives it. The class is a function object that the DSL invokes to register the request, toast,
 * success and failure handlers.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import eventbus.MessageBus

class PostDiceAnswerBlock(
    private val viewModel: LiveDialogViewModel,
    private val liveRecordId: String,
    private val historyId: String,
    private val isFree: Boolean?
) : (RetrofitCoroutineScope.DslWithBaseResult<LiveDialogInfo>) -> Unit {
    /**
     * isFree is never sent to the server; it only selects the destination LiveData.
     */
    override fun invoke(p1: RetrofitCoroutineScope.DslWithBaseResult<LiveDialogInfo>) {
        p1.run {
            request {
                viewModel.service.submitDiceAnswer(
                    liveRecordId,
                    historyId
                )
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // Only an explicit false goes to liveDialogInfo. Both true and null go to dialogInfo;
            // for example, isFree = null posts to dialogInfo.
            onSuccess { msg, data ->
                if (isFree == false) {
                    viewModel.liveDialogInfo.postValue(data)
                } else {
                    viewModel.dialogInfo.postValue(data)
                }
            }
            // A failure leaves both LiveData fields unchanged.
            onFailed { code, msg, tr ->
                ToastUtils.showShortSafe(msg)
                MessageBus.get("PageSkip").post(-1)
            }
        }
    }
}

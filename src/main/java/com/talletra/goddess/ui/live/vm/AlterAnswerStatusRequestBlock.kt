/*
 * Sends an answer-status change for the given id, reason, type and live record through the view
 * model's service, then reacts to the EndInfo result. Follow-up on success happens only for status
 * 3: a "cancelSuccess" call, the EndInfo forwarded under "endInfo" when its title is non-empty,
 * then "PageSkip" with -1. Failures are logged, shown as a toast and end with the same "PageSkip"
 * call.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.EndInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult
import eventbus.MessageBus

/**
 * 状态接口
 */
class AlterAnswerStatusRequestBlock(private val viewModel: LiveDialogViewModel, private val id:String,private val status:Int,private val reason_id:String? ,private val type:Int,private val live_record_id:String)  :((DslWithBaseResult<EndInfo>) -> Unit){
    override fun invoke(retrofitWithBaseResult: DslWithBaseResult<EndInfo>) {
        with(retrofitWithBaseResult){
            request {
                viewModel.service.alterAnswerStatus(id,status,reason_id,type,live_record_id)
            }
            onToastShow { msg ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,msg )
            }
            onSuccess { _, result ->
                if (status == 3){
                    MessageBus.get("cancelSuccess").post(null)
                    // A null result counts as an empty title, so it skips "endInfo"; "PageSkip"
                    // with -1 runs in both branches.
                    if(result?.title.isNullOrEmpty()){
                        MessageBus.get("PageSkip").post(-1)
                    }else{
                        MessageBus.get("endInfo").post(result)
                        MessageBus.get("PageSkip").post(-1)
                    }
                }
            }
            onFailed { errorCode, errorMsg, _ ->
                LogUtils.e("=======msg===="+errorMsg)
                ToastUtils.showShortSafe(errorMsg)
                MessageBus.get("PageSkip").post(-1)
            }
        }
    }
}

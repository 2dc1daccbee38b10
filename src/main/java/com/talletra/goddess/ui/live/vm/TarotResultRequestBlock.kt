/*
 * Fetches tarot detail for tarot_id through the view model's service and reports progress with
 * postState: 1 when the call starts, 0 after success and 3 in the failure lambda. On success, the
 * result is posted to tarotResult before the state changes to 0.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.TarotResultEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult
import eventbus.MessageBus

class TarotResultRequestBlock(private val viewModel: LiveDialogViewModel,private val tarot_id : String) :((DslWithBaseResult<TarotResultEntity>) -> Unit) {
    override fun invoke(retrofitWithBaseResult: DslWithBaseResult<TarotResultEntity>) {
        with(retrofitWithBaseResult){

            request {
                viewModel.service.getTarotDetail(tarot_id)
            }
            onStart {
                viewModel.postState(1)
            }
            onToastShow { msg ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,msg )
            }
            onSuccess { _, result ->
                viewModel.tarotResult.postValue(result)
                viewModel.postState(0)
            }
            // The "PageSkip" call with -1 always runs first on failure, before the state-3 and
            // short-toast lambda is handed to checkFailAndSkip along with the error code and
            // message.
            onFailed { errorCode, errorMsg, _ ->
                MessageBus.get("PageSkip").post(-1)
                viewModel.checkFailAndSkip(errorCode, errorMsg) {
                    viewModel.postState(3)
                    ToastUtils.showShortSafe(errorMsg)
                }
            }
        }
    }

}

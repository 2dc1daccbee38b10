/*
 * Loads one tarot reading by its id through the divination service and publishes it in
 * resultLiveData. fetchTarotResult launches a coroutine in viewModelScope and runs the request
 * through retrofitWithBaseResult, whose callbacks post state codes, the result or a toast.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.TarotResultEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TarotResultViewModel(val service: DivinationApi2) : BaseViewModel() {

    /**
     * Nullable, and only written with postValue in the success callback, so it can be set from a
     * background thread.
     */
    val resultLiveData = MutableLiveData<TarotResultEntity?>()

    /**
     * 获取塔罗牌结果
     * @param tarot_id 塔罗牌结果ID
     */
    fun fetchTarotResult(
        tarot_id: String,
    ): Job = viewModelScope.launch {


        retrofitWithBaseResult<TarotResultEntity> {
            request {
                service.getTarotDetail(tarot_id)
            }
            onStart {
                postState(1)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess  {_,result->
                resultLiveData.postValue(result)
                postState(0)
            }
            // State 3 and the short toast of msg run only inside the block handed to
            // checkFailAndSkip, together with code and msg.
            onFailed  {code,msg, _ ->
                checkFailAndSkip(code, msg) {
                    postState(3)
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

}

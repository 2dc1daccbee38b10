/*
 * Sends one tarot request through the injected service and exposes the returned tarot id as
 * LiveData for the UI. requestTarotId runs in viewModelScope, so the call is cancelled when the
 * ViewModel is cleared. The builder's callbacks route a successful result into tarotId, and server
 * messages or failures into toasts.
 */
package com.talletra.goddess.ui.tarot.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.TarotIdEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class TarotSwitchViewModel(val service: DivinationApi2) : BaseViewModel() {
    /**
     * Set with postValue, so observers receive it on the main thread; a null data or null tarot_id
     * posts null.
     */
    val tarotId = MutableLiveData<String>()

    fun requestTarotId(
        type: Int,
        question: String?,
        id: String?
    ) = viewModelScope.launch {
        // Only request when there is a question or an id to divine on
        if (TextUtils.isEmpty(question) && TextUtils.isEmpty(id)) {
            // Returning here leaves tarotId unchanged, so observers get no signal for an empty
            // request.
            return@launch
        }
        retrofitWithBaseResult {
            request { service.addTarot(type, question, id) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, data: TarotIdEntity? ->
                tarotId.postValue(data?.tarot_id)
            }
            onFailed { _, _, _ ->
                ToastUtils.showShortSafe("占卜失败，请稍后重试！")
            }

        }
    }

}

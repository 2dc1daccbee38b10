/*
 * Fetches self-test data for a given rid through HomeApi and publishes it through selfTestInfo for
 * observers, showing a short toast with the message on failure.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class SelfTestViewModel(
    val selfTestService: HomeApi
) : BaseViewModel(){

    val selfTestInfo = MutableLiveData<SelfTest>()
    val toastMessage = MutableLiveData<String>()
    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun getSelfTestInfo(rid: Int) = viewModelScope.launch{
        retrofitWithBaseResult<SelfTest> {
            request {
                selfTestService.getSignInfo(rid)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // postValue works from any thread; if several values are posted before the main thread
            // runs, observers receive only the last.
            onSuccess { _, data ->
                data.let { selfTestInfo.postValue(it) }
            }
            onFailed { _, message, _ ->
                ToastUtils.showShortSafe(message)
            }
        }
    }
}

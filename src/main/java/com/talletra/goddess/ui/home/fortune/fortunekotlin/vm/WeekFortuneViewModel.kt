/*
 * Fetches the free week fortune for a sign through FortuneApi and publishes it on fortuneLiveData,
 * showing server toast messages and failure messages to the user instead of data.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.fortune.FreeWeekFortune
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

// viewModel
class WeekFortuneViewModel(val service: FortuneApi) : BaseViewModel() {

    val fortuneLiveData = MutableLiveData<FreeWeekFortune>()

    /**
     * Returns the launched Job; each call starts a new request without cancelling earlier ones, so
     * overlapping results post in completion order.
     */
    fun loadWeekFortune(inSign: Int) = viewModelScope.launch {
        retrofitWithBaseResult<FreeWeekFortune> {
            request { service.getFreeWeekFortune(inSign) }
            onToastShow { str ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, str)
            }
            // Null data leaves the LiveData unchanged, so observers keep the previous week.
            onSuccess { _, data ->
                data?.let { week ->
                    fortuneLiveData.postValue(week)
                }
            }
            // Only errorMsg reaches the user; the throwable is dropped.
            onFailed {_, errorMsg, throwable ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }

    }


}

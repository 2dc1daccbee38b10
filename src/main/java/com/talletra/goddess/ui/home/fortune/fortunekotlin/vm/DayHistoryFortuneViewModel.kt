/*
 * Loads one day's historical fortune record through FortuneApi in the view-model coroutine scope
 * and publishes it through dayHistoryInfo and load-state codes. Start posts state 1. Success posts
 * the data and then 0. On failure, checkFailAndSkip decides whether its block runs to post 3 and
 * toast the message.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.DayFortuneHistoryInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class DayHistoryFortuneViewModel(
    val service: FortuneApi,
) : BaseViewModel() {


    val dayHistoryInfo = MutableLiveData<DayFortuneHistoryInfo>()

    /**
     * Returns the launched Job. All four arguments are forwarded unchanged, including nulls.
     */
    fun fetchDayHistoryFortune(rid: String?, day: String?, orderId: String?, dayNoteId: String?) = viewModelScope.launch {
        retrofitWithBaseResult<DayFortuneHistoryInfo> {
            onStart {
                state.postValue(1)
            }
            request {
                service.getDayFortuneHistory(rid, day, orderId, dayNoteId)
            }
            onToastShow {
                // Toast messages from the request are shown with the application context rather
                // than a screen context.
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, data ->
                dayHistoryInfo.postValue(data)
                state.postValue(0)
            }
            onFailed { code, message, _ ->
                checkFailAndSkip(code, message) {
                    postState(3)
                    ToastUtils.showShortSafe(message)
                }
            }
        }
    }

}

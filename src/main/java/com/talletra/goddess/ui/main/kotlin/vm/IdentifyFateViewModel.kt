/*
 * Fetches the advertisement list for a given rid through HomeApi and publishes it to observers of
 * advInfoLiveData, showing toasts for server messages and failures.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.composite.AdvInfo
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdentifyFateViewModel(val service: HomeApi) : BaseViewModel() {

    val advInfoLiveData: MutableLiveData<List<AdvInfo>> = MutableLiveData()

    /**
     * The returned Job lets callers cancel or join the request, and viewModelScope cancels it when
     * the ViewModel is cleared.
     */
    fun getIdentifyFateInfo(rid: Int): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult {
                request { service.getLoveNatalAdvs(rid) }
                onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
                // postValue delivers the list on the main thread even when this callback runs on
                // another thread.
                onSuccess { _, data -> advInfoLiveData.postValue(data) }
                onFailed { _, msg, _ -> ToastUtils.showShortSafe(msg) }
            }
        }
    }
}

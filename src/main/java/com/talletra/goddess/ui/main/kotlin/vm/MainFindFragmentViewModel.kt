/*
 * Fetches the find-page tool list from HomeApi in the view model's coroutine scope and publishes
 * it through LiveData. The inherited state value reports progress alongside it. A retrofit result
 * builder wires start, request, toast, success and failure callbacks, and failures go through
 * checkFailAndSkip, whose block posts the failure state and shows a short toast.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.home.MainFindInfo
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class MainFindFragmentViewModel(val service: HomeApi) : BaseViewModel() {
    /**
     * Written only on success, so after a failed reload observers keep the last list they
     * received.
     */
    val mainFindInfos = MutableLiveData<List<MainFindInfo>>()

    // Loads the find-page entries; state goes 1 (loading), 0 (success) or 3 (failed)
    fun requestMainFindInfo() =
        viewModelScope.launch {
            retrofitWithBaseResult<List<MainFindInfo>> {

                onStart {
                    state.postValue(1)
                }

                request {
                    service.getFoundTools()
                }

                // Any message handed to this callback is shown with the application context, not a
                // fragment's context.
                onToastShow {
                    LuckyToastHelper.showLuckyToast(
                        UserInstance.applicationContext,
                        it
                    )
                }

                onSuccess { _, data ->
                    mainFindInfos.postValue(data)
                    // The list is posted before the success state, so an observer reacting to
                    // state 0 can read the new list.
                    state.postValue(0)
                }
                onFailed { code, msg, _ ->
                    checkFailAndSkip(code, msg) {
                        postState(3)
                        ToastUtils.showShortSafe(msg)
                    }
                }
            }
        }
}

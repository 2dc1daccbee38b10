/*
 * Requests personal info through HomeApi in a coroutine bound to viewModelScope and publishes the
 * result through LiveData. getMineInfo sets up retrofitWithBaseResult callbacks: non-null success
 * data goes to mineInfo, toast messages go to LuckyToastHelper, and failures go through
 * checkFailAndSkip.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.mine.MineInfoEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class MainMineFragmentViewModel(val service: HomeApi): BaseViewModel() {

     /**
      * Stays unset until a call succeeds with non-null data.
      */
     val mineInfo = MutableLiveData<MineInfoEntity>()

    fun getMineInfo() = viewModelScope.launch {
        retrofitWithBaseResult<MineInfoEntity> {
            request { service.getPersonalInfo() }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)}
            onSuccess { _, data ->
                data?.let {
                    // postValue can be called from any thread.
                    mineInfo.postValue(it)
                }
            }
            // The short toast is handed as a block to checkFailAndSkip along with code and msg.
            onFailed { code, msg, _ -> checkFailAndSkip(code, msg) {
                ToastUtils.showShortSafe(msg)
            }}
        }
    }
}

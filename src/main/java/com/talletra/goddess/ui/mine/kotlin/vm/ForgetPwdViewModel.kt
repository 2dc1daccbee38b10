/*
 * Runs a verification-code request and a wallet-password reset in the view model's coroutine
 * scope, posting true to a matching LiveData on success and only toasting the message on failure.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForgetPwdViewModel(val service:ProfileApi):BaseViewModel() {
    /**
     * Only ever receives true, after a successful code request.
     */
    val smsCodeLiveData= MutableLiveData<Boolean>()
    val resetPwdLiveData= MutableLiveData<Boolean>()

    /**
     * The returned Job lets callers cancel; viewModelScope also cancels it when the view model is
     * cleared.
     */
    fun getSmsCode(phone: String,area_code:String):Job{
        return viewModelScope.launch {
            retrofitWithBaseResult {
                request({service.getVerificationCode(1,phone,area_code)})
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,it)
                }
                onSuccess { msg, data ->
                    ToastUtils.showShortSafe(msg)
                    // postValue works from any thread, but several quick posts may reach observers
                    // as only the latest.
                    smsCodeLiveData.postValue(true)
                }
                onFailed { code, msg, e ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    fun resetPwd(idCard:String,name:String, tel:String, code:String):Job{
        return viewModelScope.launch {
            retrofitWithBaseResult {
                // Arguments pass straight through in order, so callers must supply idCard, name,
                // tel and code in that order.
                request({service.resetWalletPassword(idCard,name,tel,code)})
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext,it)
                }
                onSuccess { msg, data ->
                    ToastUtils.showShortSafe(msg)
                    resetPwdLiveData.postValue(true)
                }
                onFailed { errorCode, msg, e ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }
}

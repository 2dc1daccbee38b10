/*
 * Checks a nickname and sends it through ProfileApi.updateName in viewModelScope;
 * retrofitWithBaseResult routes the outcome to callbacks, and only success publishes the name to
 * nameLiveData observers.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class PersonNameViewModel(val service: ProfileApi) : BaseViewModel() {

    val nameLiveData = MutableLiveData<String>()

    fun changeName(name: String) {
        // Only an empty string is rejected here; a name made of spaces still goes to the server.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortSafe("昵称不能为空")
            return
        }
        viewModelScope.launch {
            retrofitWithBaseResult<Any> {
                request { service.updateName(name) }
                onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
                // Posts the name that was submitted, not anything from the response; postValue may
                // be called off the main thread.
                onSuccess { _: String?, _: Any? ->
                    nameLiveData.postValue(name)
                }
                onFailed { _: Int, message: String?, _: Throwable? -> ToastUtils.showShortSafe(message) }
            }
        }
    }
}

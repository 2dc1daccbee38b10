/*
 * Calls a profile service to load, update and delete login records, launching each request in
 * viewModelScope so it ends when the view model is cleared. All three calls share one shape of
 * request, toast, success and failure handlers. Only the load hands data back to observers,
 * through deviceInfoLiveData.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.mine.LoginDeviceInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class LoginDeviceViewModel(val service: ProfileApi) : BaseViewModel() {
    /**
     * Set with postValue, so it can be updated off the main thread. Observers get only the latest
     * value, which may be null.
     */
    val deviceInfoLiveData = MutableLiveData<LoginDeviceInfo>()
    /**
     * Returns the launched Job. Each call starts its own request, so a later result can overwrite
     * an earlier one.
     */
    fun getLoginDeviceInfo() = viewModelScope.launch {
        retrofitWithBaseResult<LoginDeviceInfo> {
            request { service.getLoginRecords() }
            onToastShow { message ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, message)
            }
            onSuccess { _: String?, data: LoginDeviceInfo? ->
                deviceInfoLiveData.postValue(data)
            }
            // Ignores the code and throwable and shows only the message.
            onFailed { _: Int, msg: String?, _: Throwable? ->
                ToastUtils.showShortSafe(msg)
            }
        }
    }

    /**
     * Passes status to the service unchecked. On success it shows a fixed string resource, not
     * server data.
     */
    fun setLoginRecord(status: Int) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request { service.setLoginRecordStatus(status) }
            onToastShow { message ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, message)
            }
            onSuccess { _: String?, _: Any? ->
                ToastUtils.showShortSafe(2131886948)
            }
            onFailed { _: Int, msg: String?, _: Throwable? ->
                ToastUtils.showShortSafe(msg)
            }
        }
    }

    /**
     * On success it only shows a toast and leaves deviceInfoLiveData as it was, so
     * getLoginDeviceInfo must run again to show the removal.
     */
    fun deleteInfo(id: Int) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request { service.deleteLoginRecord(id) }
            onToastShow { message ->
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, message)
            }
            onSuccess { _: String?, _: Any? ->
                ToastUtils.showShortSafe(2131886299)
            }
            onFailed { _: Int, msg: String?, _: Throwable? ->
                ToastUtils.showShortSafe(msg)
            }
        }
    }
}

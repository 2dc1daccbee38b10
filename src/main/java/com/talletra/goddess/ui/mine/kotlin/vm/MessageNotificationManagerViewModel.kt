/*
 * Loads and changes the user's notice settings through ProfileApi, with each call launched in
 * viewModelScope inside retrofitWithBaseResult. Fetched settings reach the view through
 * messageManageData, while a status change may also update UserInstance and broadcast an event.
 * Server-supplied messages go to LuckyToastHelper and failure messages to ToastUtils.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.mine.MessageManage
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class MessageNotificationManagerViewModel(val service: ProfileApi) : BaseViewModel() {

    val messageManageData = MutableLiveData<MessageManage>()
    fun getMessageManagerInfo() = viewModelScope.launch {
        retrofitWithBaseResult<MessageManage> {
            request { service.getNoticeSettings() }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) //自定义Toast
            }
            onSuccess { _, data ->
                data?.run {
                    messageManageData.postValue(data)
                }
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }

    /**
     * The server gets type and status unchanged; locally, status 1 is stored as true and any other
     * value as false.
     */
    fun setNotification(type: Int, status: Int) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request { service.setNoticeStatus(type, status) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) //自定义Toast
            }
            onSuccess { _, data ->
                if (type == 3) {
                    UserInstance.saveCalendarBirthdayStatus(status == 1)
                    EventBusHelper.getDefault().post(EventCenter<Any>(BaseRequestCode.UPDATE_BIRTH_SHOW))
                }else if (type==4){
                    UserInstance.saveRecodePrivateStatus(status==1)
                }
                ToastUtils.showShortSafe(R.string.operate_success)
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }
}

/*
 * Sends a wallet password change to the profile service on the view-model scope, encrypting the
 * old and new passwords with a shared timestamp. It reports the outcome through two LiveData
 * fields: the request type on success, or the failure message otherwise.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.mine.PwdSetting
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class PayPasswordSettingViewModel(
    val service: ProfileApi
) : BaseViewModel() {

    /**
     * Holds the type argument of a call that succeeded, so one observer can tell which kind of
     * request finished.
     */
    val resultLiveData = MutableLiveData<Int>()
    val messageLiveData = MutableLiveData<String?>()

    fun settingPassword(
        type: Int, oldPwd: String = "", newPwd: String = "",
        time: String? = DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss")
    ) = viewModelScope.launch {
        retrofitWithBaseResult<PwdSetting> {
            request {
                // Each password is encrypted together with the request timestamp
                val enc1 = oldPwd + ":" + time
                // Both passwords use the same time value, so they are paired with one timestamp.
                val enc2 = newPwd + ":" + time
                service.setWalletPassword(
                    type, AstroResourceUtils.encrypt(enc1),
                    AstroResourceUtils.encrypt(enc2)
                )
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, _ ->
                resultLiveData.postValue(type)
            }
            // A failure posts the message and also shows a toast itself.
            onFailed { _, msg, _ ->
                messageLiveData.postValue(msg)
                ToastUtils.showShortSafe(msg)
            }
        }
    }

}

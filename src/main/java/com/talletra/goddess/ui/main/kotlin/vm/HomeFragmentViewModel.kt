/*
 * Runs the home screen's network requests. getHomeIndexInfo and getFortuneInfoByType go through
 * the base request helper, which posts a ResultState into homeInfo or fortuneInfo, and the screen
 * reads those through the two getters. Both requests read the default sign id from UserInstance at
 * call time, so a changed default applies to the next call. getLuckyIsNew hands its result
 * straight to a callback and returns the Job so the caller can cancel it.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.beans.home.GetLuckyIsNew
import com.talletra.goddess.beans.home.HomeFortuneResponse
import com.talletra.goddess.beans.home.HomeInfoResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.util.PemDownload
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import app.network.api.FortuneApi
import app.api.HomeApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2 as ResultState
import win.regin.user.UserInfoUtils

class HomeFragmentViewModel : BaseViewModel() {

    private val homeInfo = MutableLiveData<ResultState<HomeInfoResponse>>()
    private val homeInfoFlow = MutableStateFlow<HomeInfoResponse?>(null)


    private val fortuneInfo = MutableLiveData<ResultState<HomeFortuneResponse>>()



    private val luckyIsNew = MutableLiveData<Boolean>()

    /**
     * Read once when the ViewModel is created, so later changes in UserInstance do not reach this
     * field.
     */
    private var archivesInfo: ArchivesInfo? = UserInstance.archivesInfo



    fun getHomeIndexInfo() {
        request(
            {
                RetrofitClientManager.getService(FortuneApi::class.java).getHomeIndex(UserInstance.defaultSignId)
            },
            homeInfo
        )
    }

    fun getHomeInfo(): MutableLiveData<ResultState<HomeInfoResponse>> {
        return homeInfo
    }

    fun getFortuneInfo(): MutableLiveData<ResultState<HomeFortuneResponse>> {
        return fortuneInfo
    }

    /**
     * type is passed unchanged to getHomeFortune, and results for every type land in the same
     * fortuneInfo.
     */
    fun getFortuneInfoByType(type: Int) {
        request(
            {
                RetrofitClientManager.getService(FortuneApi::class.java).getHomeFortune(type, UserInstance.defaultSignId)
            },
            fortuneInfo
        )
    }



    // Fetches a file path from PemDownload and hands it to the OAID helper to read the device ids
    fun getOaid() {
        viewModelScope.launch {
            val privateKeyPath = PemDownload.downloadFileAsync()
            LogUtils.e("getOaid fileName:${privateKeyPath}")
            // Nothing runs when getOaidHelper returns null.
            UserInstance.oaidHelper?.getDeviceIds(UserInfoUtils.getApplicationContext(),true,false,false,privateKeyPath)
        }
    }

    fun getLuckyIsNew(onSuccess: (GetLuckyIsNew?) -> Unit): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<GetLuckyIsNew> {
                request {
                    RetrofitClientManager.getService(HomeApi::class.java).getLuckyIsNew()
                }
                // data may be null, so the callback must accept null.
                this.onSuccess { _, data ->
                    onSuccess(data)
                }
                // Failures run an empty handler, so the callback is only invoked on success.
                onFailed  { _, _, _ ->
                }
            }
        }
    }
}

/*
 * Loads the wallet summary from the injected profile service and publishes it through walletInfo
 * for the page to observe. The request and its toast, success and failure handlers are all
 * registered inside one retrofitWithBaseResult block.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.ProfileApi

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.mine.MineWalletInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 钱包页面 ViewModel：
 * - 接收注入的 service
 * - 暴露 walletInfo LiveData，页面订阅即可收到更新
 */
class MineWalletKtViewModel(
    val service: ProfileApi,
) : BaseViewModel() {

    /** 钱包概览数据。 */
    val walletInfo = MutableLiveData<MineWalletInfo>()

    /**
     * 加载钱包概览信息。
     */
    fun loadWalletInfo(): Job {
        // The returned Job lets callers cancel or await the load, and viewModelScope cancels it
        // when the view model is cleared.
        return viewModelScope.launch {
            retrofitWithBaseResult<MineWalletInfo> {
                request { service.getWalletInfo() }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                // A null payload leaves the previous walletInfo value untouched, and postValue
                // delivers the update on the main thread.
                onSuccess { _, data ->
                    data?.let { walletInfo.postValue(it) }
                }
                onFailed { _, msg, _ ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }
}

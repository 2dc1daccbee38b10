/*
 * Loads home-screen data through HomeApi and publishes each result to LiveData fields that the
 * screen observes. Every request runs in viewModelScope through the retrofitWithBaseResult
 * builder, with request, toast, success and failure handlers. The goods list is paged:
 * getVideoInfo and resetPage share currentPage, so calling resetPage first makes the next load
 * start at page 1. Failures usually post null or show the error message as a short toast.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.home.GetLuckyIsNew
import com.talletra.goddess.beans.home.GoodsStateList
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.HomeFortuneResponse
import com.talletra.goddess.beans.home.HomeInfoResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class MainHomeFragmentViewModel(val service: HomeApi) : BaseViewModel() {

    val homeInfo = MutableLiveData<HomeInfoResponse>()
    val fortune = MutableLiveData<HomeFortuneResponse>()

    /**
     * The archive the home tab shows, and the flag MainActivity sets before it switches to another.
     */
    val selectedArchivesId = MutableLiveData<String>()
    val archivesSwitchFlag = MutableLiveData<String>()

    /**
     * Holds the last page the server confirmed; getVideoInfo requests the page after it.
     */
    private var currentPage = 1

    private val loadingState = MutableLiveData<Boolean>()
    private val hasMore = MutableLiveData<Boolean>()
    /**
     * Read through the getter on every access, so each fortune request uses whatever sign id
     * UserInstance returns at that moment.
     */
    private val currentUserId: Int
        get() = UserInstance.defaultSignId


    fun getVideoInfo() = viewModelScope.launch {
        retrofitWithBaseResult {
            // Next page: after resetPage sets 0, this asks for page 1 with page size 2, and a
            // later call asks for page 2 once page 1 succeeds.
            request { service.getGoodsStates(currentPage + 1, 2) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, response ->
                response?.let {
                    // The server's page number replaces the local count, so skipped or repeated
                    // pages match what was actually returned. For example, current_page 1 and
                    // last_page 3 post hasMore true.
                    currentPage = it.current_page
                    hasMore.postValue(currentPage < it.last_page)
                }
                goodsState.postValue(response)
            }
            onFailed { errorCode, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
                // Observers get null on failure, which lets them tell a failed load from an empty
                // list.
                goodsState.postValue(null)
            }
        }
    }

    val goodsState = MutableLiveData<GoodsStateList>()

    val articles = MutableLiveData<List<HomeArticleListEntity>>()

    private val errorState = MutableLiveData<Boolean>()

    fun resetPage() {
        // Zero rather than 1, because getVideoInfo requests the page after currentPage.
        currentPage = 0
    }

    val liveSubscribed = MutableLiveData<Boolean>()

    fun subscribeLive(liveBroadcastId: String, type: Int) = viewModelScope.launch {
        retrofitWithBaseResult {
            request { service.subscribeLive(liveBroadcastId, type) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { msg, _ ->
                ToastUtils.showShortSafe(msg)
                // Posts true only for type 1; any other type posts false.
                liveSubscribed.postValue(type == 1)
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }

    fun getArticleInfo() = viewModelScope.launch {
        retrofitWithBaseResult {
            request { service.getArticleList() }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, response ->
                articles.postValue(response)
            }
            onFailed { errorCode, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
                articles.postValue(null)
            }
        }
    }

    fun getFortuneInfoByType(type: Int) = viewModelScope.launch {
        retrofitWithBaseResult {
            request { service.getFortuneCategories(type, currentUserId) }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // A null response leaves the previous fortune value in place.
            onSuccess { _, response ->
                response?.let { fortune.postValue(it) }
            }
            onFailed { errorCode, errorMsg, _ ->
                LogUtils.e( "check code=${errorCode}==getFortuneInfoByType   mainHome===")
                // Logs the error code, then passes the code and message to checkFailAndSkip, with
                // the toast as the block to run.
                checkFailAndSkip(errorCode, errorMsg) {
                    ToastUtils.showShortSafe(errorMsg)
                }
            }
        }
    }

    /**
     * The caller's callback runs only on success, and it may receive null.
     */
    fun getLuckyIsNew(onSuccess: (result: GetLuckyIsNew?) -> Unit) = viewModelScope.launch {
        retrofitWithBaseResult {
            request { service.getLuckyIsNew() }
            onSuccess { _, result ->
                onSuccess(result)
            }
            // Failures call nothing back and show no toast.
            onFailed { _, _, _ -> }
        }
    }

}

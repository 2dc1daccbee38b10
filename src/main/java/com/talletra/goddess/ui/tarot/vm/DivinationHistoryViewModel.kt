/*
 * Backs a paged divination-history list: loadDivinations fetches one page through the service and
 * publishes the list and paging flags as LiveData, and deleteDivination removes a record and
 * publishes its id. Both run in viewModelScope through retrofitWithBaseResult callbacks. The page
 * counter is shared between calls: each request asks for the page after it, which is then resynced from the
 * server's current_page.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2 as DivinationApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.taro.DivinationHistoryEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DivinationHistoryViewModel(val service: DivinationApi) : BaseViewModel() {
    /**
     * One-based page number; a refresh resets it to 1.
     */
    private var page = 1
    val divinations = MutableLiveData<List<DivinationHistoryEntity>>() //占卜历史列表
    private val hasMore = MutableLiveData<Boolean>() //是否有下页数据
    private val firstPage = MutableLiveData<Boolean>() //是否第一页
    val message = MutableLiveData<String>() //已删除的占卜记录id

    fun deleteDivination(did: String): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<Any> {
                request {
                    service.deleteDivination(did)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(
                        UserInstance.applicationContext,
                        it
                    )
                }
                // Posts the same did that was passed in, so observers can drop that item from the
                // list.
                onSuccess { _, _ ->
                    message.postValue(did)
                }
                onFailed { code, msg, _ ->
                    checkFailAndSkip(code, msg) {
                        ToastUtils.showShortSafe(msg)
                    }
                }
            }
        }
    }

    fun isFirstPage(): Boolean {
        // Before any load succeeds the value is null, which counts as the first page.
        return this.firstPage.value ?: true
    }

    fun isHasMore(): Boolean {
        // Null counts as no more pages until a load reports otherwise.
        return this.hasMore.value ?: false
    }

    /**
     * @param isRefresh 是刷新操作还是加载下一页面的操作
     */
    fun loadDivinations(isRefresh: Boolean): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<MultiPageResult<DivinationHistoryEntity>> {
                request {
                    // A refresh asks for page 1, otherwise page 4 follows page 3.
                    service.getDivinationHistory(if (isRefresh) 1 else page + 1, 1)
                }
                onStart {}
                onToastShow {
                    LuckyToastHelper.showLuckyToast(
                        UserInstance.applicationContext,
                        it
                    )
                }
                onSuccess { msg, result ->
                    LogUtils.i("====网络请求成功====$msg")
                    if (result != null) {
                        // Adopts the server's page number, so the next load continues from the
                        // page actually returned.
                        page = result.current_page
                        this@DivinationHistoryViewModel.firstPage.postValue(result.current_page == 1)
                        // For example, current_page 2 and last_page 5 gives true, while 5 and 5
                        // gives false.
                        this@DivinationHistoryViewModel.hasMore.postValue(result.current_page < result.last_page)
                        this@DivinationHistoryViewModel.divinations.postValue(result.data)
                        // State 0 is posted when the page has items. An empty or null result posts
                        // 2 only on refresh, so an empty later page leaves the state unchanged.
                        if ((result.data?.size ?: 0) > 0) {
                            postState(0)
                        } else if (isRefresh) {
                            postState(2)
                        }
                    } else if (isRefresh) {
                        postState(2)
                    }
                }
                onFailed { code: Int, msg: String?, _: Throwable? ->
                    LogUtils.i("====网络请求失败====code = $code, msg = $msg")
                    checkFailAndSkip(code, msg) {
                        // State 3 is posted only on refresh, so a failed next-page load keeps the
                        // current list state.
                        if (isRefresh) postState(3)
                        ToastUtils.showShortSafe(msg)
                    }
                }
            }
        }
    }
}

/*
 * Loads tarot history page by page through DivinationApi2 and deletes single entries, publishing
 * the results through LiveData. Both calls run in viewModelScope through retrofitWithBaseResult,
 * which takes request, toast, success and failure callbacks. currentPage is the shared paging
 * cursor: the request step reads the next page from it, and a successful response then sets it to
 * the server's page number. hasMore and firstPage read their values from the LiveData that each
 * successful load updates.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.taro.TarotHistoryEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

/**
 * Description：塔罗
 */
class TarotHistoryViewModel constructor(
    val service: DivinationApi2
) : BaseViewModel() {

    /**
     * Holds only the most recently loaded page's items, not every page loaded so far.
     */
    val tarotHistoryList = MutableLiveData<List<TarotHistoryEntity>>()

    private val hasMoreLive = MutableLiveData<Boolean>()

    private val firstPageLive = MutableLiveData<Boolean>()

    /**
     * Example: after page 3 has loaded, a load-more requests page 4, while a refresh requests page
     * 1.
     */
    private var currentPage = 1

    // 删除占卜
    val deletedTarotId = MutableLiveData<String>()

    /**
     * On success it posts the same id back so observers know which entry went away. Failure
     * messages are toasted inside checkFailAndSkip.
     */
    fun deleteTarot(tarot_id: String) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request {
                service.deleteTarot(tarot_id)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { code, data ->
                deletedTarotId.postValue(tarot_id)
            }
            onFailed { code, msg, e ->
                checkFailAndSkip(code, msg) {
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * Reads false until a page has loaded.
     */
    val hasMore: Boolean
        get() = hasMoreLive.value ?: false

    /**
     * Reads true until a page has loaded.
     */
    val firstPage: Boolean
        get() = firstPageLive.value ?: true

    /**
     * 获取塔罗牌历史
     */
    fun getTarotData(isRefresh: Boolean) = viewModelScope.launch {
        retrofitWithBaseResult<MultiPageResult<TarotHistoryEntity>> {
            request {
                // The page is chosen inside request, so it is computed when the call is actually
                // made.
                val page = if (isRefresh) 1 else (currentPage + 1)
                service.getTarotHistory(page, 2)
            }
            onStart {
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { code, data ->
                LogUtils.i("====网络请求成功====$code")
                data?.let { result ->
                    currentPage = result.current_page
                    firstPageLive.postValue(result.current_page == 1)
                    // Example: current_page 2 with last_page 2 gives false.
                    hasMoreLive.postValue(result.current_page < result.last_page)
                    tarotHistoryList.postValue(result.data)
                    // Data that is empty or null posts state 2 only on refresh, so an empty later
                    // page leaves the state unchanged.
                    if ((result.data?.size ?: 0) > 0) {
                        postState(0)
                    } else {
                        if (isRefresh)
                            postState(
                                2
                            )
                    }
                } ?: run {
                    if (isRefresh)
                        postState(
                            2
                        )

                }
            }
            onFailed { code, msg, e ->
                LogUtils.i("====网络请求失败====code = $code, msg = $msg")
                checkFailAndSkip(code, msg) {
                    // Only refresh failures change the state; a load-more failure only shows the
                    // toast.
                    if (isRefresh)
                        postState(
                            3
                        )
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

}

/*
 * Loads paged goddess-area data from HomeApi in viewModelScope and publishes it through LiveData
 * for a list screen. A refresh starts again at page 1, and a load-more asks for the next page. On
 * success, the server's current_page overwrites the local counter, so later requests continue from
 * what was actually returned. Callers read pageData directly. They read hasMore and isFirstPage
 * through getters that fall back to false and true before any response arrives.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.beans.BaseMultiPageEntity
import com.talletra.goddess.beans.goddess.GoddessAreaEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class StarTopicViewModel(
    private val service: HomeApi,
) : BaseViewModel() {
    private var page = 1
    private val hasMore = MutableLiveData<Boolean>()
    private val isFirstPage = MutableLiveData<Boolean>()
    private val pageData = MutableLiveData<BaseMultiPageEntity<GoddessAreaEntity>>()

    fun isHasMore() = hasMore.value ?: false

    fun getService(): HomeApi = service
    fun getPageData() = pageData

    /**
     * 获取大神领域详情
     */
    fun getTopicMoreInfo(isRefresh: Boolean) = viewModelScope.launch {
        this.retrofitWithBaseResult {
            request {
                // A refresh asks for page 1; otherwise it steps forward by one, so page 2
                // follows page 1.
                service.getGoddessAreas(if (isRefresh) 1 else page + 1)
            }

            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }

            onSuccess { code, entity ->
                entity?.let {
                    page = it.current_page
                    isFirstPage.postValue(it.current_page == 1)
                    // For example, current_page 3 with last_page 3 posts false, which stops
                    // further load-more requests.
                    hasMore.postValue(it.current_page < it.last_page)
                    pageData.postValue(it)
                    // 0: content, 2: empty
                    if ((it.data?.size ?: 0) > 0) postState(0)
                    else if (isRefresh) {
                        // An empty load-more page posts no state, so the list already on screen
                        // keeps its current state.
                        postState(2)
                    }
                } ?: kotlin.run {
                    // A null entity during load-more is ignored in the same way; only a refresh
                    // switches to the empty state.
                    if (isRefresh) postState(2)
                }
            }

            onFailed { code, msg, throwable ->
                checkFailAndSkip(code, msg) {
                    // 3: error
                    if (isRefresh) postState(3)
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    fun isFirstPage(): Boolean {
        return isFirstPage.value ?: true
    }
}

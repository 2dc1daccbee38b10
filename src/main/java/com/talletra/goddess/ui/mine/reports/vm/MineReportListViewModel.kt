/*
 * Loads the user's report items page by page through CustomReportApi and lets one item be
 * cancelled. getData fetches a page and publishes the list, the page flags and a numeric view
 * state. cancelReport swaps in the item the server returns at the given position. Both share
 * reports, so cancelReport relies on that list already holding the position.
 */
package com.talletra.goddess.ui.mine.reports.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CustomReportApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.report.MineReportItem
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class MineReportListViewModel(val service: CustomReportApi) : BaseViewModel() {

    /**
     * Holds the page the server last confirmed. request asks for the page after it, and onSuccess
     * overwrites it with current_page.
     */
    private var currentPage = 1
    val reports = MutableLiveData<List<MineReportItem>>()
    private val hasMore = MutableLiveData<Boolean>()
    private val firstPage = MutableLiveData<Boolean>()
    val updatedItem = MutableLiveData<Pair<Int, MineReportItem>>()
    /**
     * Does nothing when orderId is null. On success the returned item replaces the entry at
     * position in a copy of reports. It also goes to updatedItem, but only when its pop is
     * non-null.
     */
    fun cancelReport(position: Int, orderId: String?, status: Int) = viewModelScope.launch {
        if (orderId != null) {
            retrofitWithBaseResult<MineReportItem> {
                request { service.cancelReport(orderId, status) }
                onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }
                onSuccess { msg, it ->
                    if (it != null) {
                        val tmp = reports.value?.toMutableList()
                        tmp!![position] = it
                        reports.postValue(tmp)
                        if (it.pop != null) {
                            updatedItem.postValue(Pair(position, it))
                        }
                    }
                }
                onFailed { code, msg, throwable ->
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * Returns true before any page has loaded.
     */
    fun isFirstPage(): Boolean = firstPage.value ?: true

    fun isHasMore(): Boolean = hasMore.value ?: false

    fun getData(isRefresh: Boolean) = viewModelScope.launch {
        retrofitWithBaseResult<MultiPageResult<MineReportItem>> {

            request {
                // A refresh resets to 1; otherwise it asks for the next page, so 3 follows page 2.
                service.getReportList(if (isRefresh) 1 else currentPage + 1)
            }
            onStart {
                if (isRefresh) {
                    postState(1)
                }
            }

            onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }

            onSuccess { msg, it ->
                LogUtils.i("====网络请求成功====$msg")
                if (it != null) {
                    currentPage = it.current_page
                    firstPage.postValue(it.current_page == 1)
                    // With current_page 2 and last_page 5, more pages remain; 5 of 5 gives false.
                    hasMore.postValue(it.current_page < it.last_page)
                    // Holds only this page's data; earlier pages are not merged in.
                    reports.postValue(it.data)
                    if ((it.data?.size ?: 0) > 0) {
                        postState(0)
                    } else {
                        // An empty page that is not a refresh posts no state.
                        if (isRefresh)
                            postState(2)
                    }
                } else {
                    if (isRefresh)
                        postState(2)
                }
            }
            onFailed { code, msg, throwable ->
                LogUtils.i("====网络请求失败====code = $code, msg = $msg")
                // The block runs only if checkFailAndSkip invokes it for this code and message.
                checkFailAndSkip(code, msg) {
                    if (isRefresh)
                        postState(3)
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }
}

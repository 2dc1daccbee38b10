/*
 * Loads one page of the user's purchase orders through the service and publishes the page items,
 * first-page flag and more-pages flag as LiveData. A shared currentPage links calls: the request
 * reads it and each successful response overwrites it.
 */
package com.talletra.goddess.kt.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.fortune.MineOrderItemEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch
import service.ArchivesPackageService

class BuyOrderListViewModel(val service: ArchivesPackageService) :
    BaseViewModel() {
    private val hasNextPage = MutableLiveData<Boolean>()
    private val buyOrderList = MutableLiveData<List<MineOrderItemEntity>>()

    private val isFirstPage = MutableLiveData<Boolean>()

    /**
     * Runs in viewModelScope; with isRefresh true the stored page is advanced by one before
     * requesting, otherwise the stored page is fetched again.
     */
    fun getBuyOrderListInfo(rid: String, isRefresh:Boolean =false) = viewModelScope.launch {
        retrofitWithBaseResult<HomePageArticleListResponse<MineOrderItemEntity>> {
            request {
                if (isRefresh){
                    currentPage +=1
                }
                service.fetchMineOrderList(rid,0,currentPage)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, data ->
                if (data != null) {
                    // Adopts the server's page number so the next call continues from it; e.g.
                    // current_page 2 with last_page 3 posts isFirstPage false and hasNextPage
                    // true.
                    currentPage = data.current_page
                    isFirstPage.postValue(data.current_page == 1)
                    hasNextPage.postValue(data.current_page < data.last_page)
                    buyOrderList.postValue(data.data)
                }
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }
    private var currentPage = 1

    /**
     * Falls back to false before any successful load, while isFirstPage falls back to true.
     */
    fun hasNextPage() = this.hasNextPage.value ?: false;

    fun getBuyOrderList() = this.buyOrderList;


    fun isFirstPage() = isFirstPage.value ?: true;
}

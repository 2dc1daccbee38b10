/*
 * Backs a search screen by loading recommended search terms from HomeApi into one LiveData, and by
 * reading, adding and clearing stored keywords through the search-history DAO into another. Each
 * method runs in viewModelScope. Inserts and deletes do not refresh historyInfoData, so callers
 * must call loadingAllHistoryInfo again to see the change.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.model_bean.main.RecommendSearch
import com.talletra.goddess.model_bean.main.SearchHistoryInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class SearchInteractiveViewModel(val service: HomeApi) : BaseViewModel() {
    val recommendSearchData = MutableLiveData<RecommendSearch>()
    val historyInfoData = MutableLiveData<List<SearchHistoryInfo>>()
    fun getRecommendSearch() = viewModelScope.launch {
        retrofitWithBaseResult<RecommendSearch> {
            request { service.getSearchAdvice() }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            onSuccess { _, data ->
                recommendSearchData.postValue(data)
            }
            // A failure posts null, so observers must treat a null RecommendSearch as meaning
            // there are no recommendations.
            onFailed { _, _, _ ->
                recommendSearchData.postValue(null)
            }
        }
    }

    fun loadingAllHistoryInfo() = viewModelScope.launch {
        // This sets value directly instead of posting it, which relies on viewModelScope running
        // on the main thread.
        historyInfoData.value = XznsDatabase.getInstance().searchHistoryDao().loadAll()
    }

    fun insertHistoryInfo(keyword: String) = viewModelScope.launch {
        XznsDatabase.getInstance().searchHistoryDao().insert(SearchHistoryInfo(keyword))
    }

    fun deleteAllHistoryInfo() = viewModelScope.launch {
        XznsDatabase.getInstance().searchHistoryDao().deleteAll()
    }
}

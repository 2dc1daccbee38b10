/*
 * Backs a message-center screen by loading paged message lists into LiveData and sending
 * mark-read, delete and complaint requests. Types 3 and above post their pages to loadMoreData,
 * and lower types post to messageList. A type-1 load also fetches the complaint reasons into reportList.
 * Every list load shares the page counter. A refresh resets it to 1, any other call requests the page after it,
 * and a successful response then overwrites it with the server's current_page.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.mine.BaseLoadMoreInfo
import com.talletra.goddess.beans.mine.MessageCentDataInfo
import com.talletra.goddess.beans.mine.MessageItemEntity

import app.di.RetrofitClientManager

import app.goddess.api.GoddessApi

import kotlinx.coroutines.launch

import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

class NewMessageCentViewModel : BaseViewModel() {

    /**
     * Public so that the top-level messageAllRead function can call the API through the model.
     */
    val api = RetrofitClientManager.getService(GoddessApi::class.java)

    val messageList = MutableLiveData<HomePageArticleListResponse<MessageItemEntity>?>()
    val loadMoreData = MutableLiveData<BaseLoadMoreInfo<MessageCentDataInfo>?>()
    private val hasMore = MutableLiveData<Boolean>()
    private val firstPage = MutableLiveData<Boolean>()
    /**
     * After a successful load this holds the server's current_page, so the next non-refresh call
     * asks for one past it.
     */
    private var page = 1

    val reportList = MutableLiveData<Result2<List<ReportListsEntity>>>()

    val complainState = MutableLiveData<Result2<Any>>()
    val someReadState = MutableLiveData<Result2<Any>>()
    val allReadState = MutableLiveData<Result2<Any?>>()
    val deleteState = MutableLiveData<Result2<Any>>()
    /**
     * Before any load has succeeded, isHasMore reads false and isFirstPage reads true.
     */
    val isHasMore: Boolean
        get() = (hasMore.value ?: false)
    val isFirstPage: Boolean
        get() = (firstPage.value ?: true)

    /**
     * Runs without reporting back: runCatching swallows any failure and no state is posted.
     */
    fun messageRead(id: String) {
        viewModelScope.launch {
            runCatching { api.markMessageRead(id) }
        }
    }

    fun deleteSomeMsg(ids: String, type: Int) {
        request({ api.deleteMessages(ids, type) }, deleteState)
    }

    fun messageSomeRead(ids: String, type: Int) {
        request({ api.markMessagesRead(ids, type) }, someReadState)
    }


    fun toMessageComplain(mid: String, complain_id: String) {
        request({ api.complainMessage(mid, complain_id) }, complainState)
    }

    /**
     * A null isRefresh counts as not refreshing. For example, if page 2 was loaded, a call with
     * isRefresh = false requests page 3.
     */
    fun getMessageList(type: Int, isRefresh: Boolean? = true, filterType: Int = 0) {
        viewModelScope.launch {
            val requestPage = if (isRefresh == true) 1 else page + 1
            if (isRefresh == true) {
                page = 1
            }
            // Types 3 and above load through the paged endpoint; only type 4 sends the filter
            if (type >= 3) {
                val result = runCatching {
                    val s = (if (type == 4) filterType else null)
                    api.getQuestionMessages(type, requestPage, s)
                }
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        it.data?.let { entity ->
                            page = (entity.current_page)
                            firstPage.postValue(entity.current_page == 1)
                            // With current_page 2 and last_page 5, hasMore is true. At 5 of 5 it
                            // is false.
                            hasMore.postValue(entity.current_page < entity.last_page)
                        }
                        // Posted even when data is null, in which case page, firstPage and hasMore
                        // keep their previous values.
                        loadMoreData.postValue(it.data)
                    }
                }
                if (result.isFailure) {
                    // Observers receive null to signal that the load failed.
                    loadMoreData.postValue(null)
                }
            } else {
                val result = runCatching {
                    api.getMessageList(type, requestPage)
                }
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        it.data?.let { entity ->
                            page = (entity.current_page)
                            firstPage.postValue(entity.current_page == 1)
                            hasMore.postValue(entity.current_page < entity.last_page)
                        }
                        messageList.postValue(it.data)
                    }
                }
                if (result.isFailure) {
                    messageList.postValue(null)
                }
            }
            // This runs in the same coroutine, so the complaint-reason request is made only after the list
            // request has finished.
            if (type == 1) {
                request({ api.getReportList(1) }, reportList)
            }
        }


    }
}

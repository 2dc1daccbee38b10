/*
 * Loads paged conversation records, call records or system messages and deletes entries, posting
 * the results to LiveData for the UI to observe. The type field picks which backend endpoints are
 * used, and targetId is passed only to the type-0 record calls. Both list loaders share one page
 * counter and the same hasMore and first-page flags. After a successful load, the page number is
 * reset from the server's current_page.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.BaseEntity

class ConversationHistoryPageViewModel : BaseViewModel() {

    private val service: ChatApi by lazy { RetrofitClientManager.getService(ChatApi::class.java) }

    val recordListLiveData: MutableLiveData<List<MessageEntity.RecordList>?> = MutableLiveData()
    val msgListLiveData: MutableLiveData<List<MessageEntity.SystemMessage>?> = MutableLiveData()

    private val hasMoreLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val firstPageLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var page = 1

    /**
     * 0 selects the per-target record endpoints; any other value selects the call-record
     * endpoints.
     */
    var type: Int = 0

    var targetId: Int = 0

    /**
     * result runs only through launchComposeRequest's success callback, and the response body is
     * ignored.
     */
    fun deleteMessage(rid: String, result: () -> Unit) {
        val call: suspend () -> BaseEntity<Any> = {
            (if (type == 0) service.deleteRecord(
                rid, targetId
            ) else service.deleteCallRecord(rid))!!
        }
        val success: (Any?) -> Unit = { result() }
        launchComposeRequest(call, onSuccess = success)
    }

    /**
     * Stays false until a successful load reports current_page below last_page.
     */
    fun hasMore(): Boolean = hasMoreLiveData.value == true

    /**
     * Compares against false, so it is true before any load, while the value is still null.
     */
    fun isFirstPage(): Boolean = firstPageLiveData.value != false

    fun getRecordList(isRefresh: Boolean) {
        viewModelScope.launch {
            runCatching {
                // Example: after page 2, a load with isRefresh false requests page 3; if the
                // server returns current_page 3 with last_page 3, hasMore becomes false.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                if (type == 0) {
                    service.getRecordList(page, targetId)
                } else {
                    service.getCallRecordList(page)
                }
            }.onSuccess {
                // A null data field posts nothing, so observers keep their previous values.
                it?.data?.apply {
                    page = current_page
                    firstPageLiveData.postValue(current_page == 1)
                    hasMoreLiveData.postValue(current_page < last_page)
                    recordListLiveData.postValue(data)
                }
            }.onFailure {
                if (!isRefresh) {
                    page--
                }
                ToastUtils.showShortSafe(it.message)
                // Null tells observers the load failed, which differs from an empty list.
                recordListLiveData.postValue(null)
            }
        }
    }

    /**
     * Works like getRecordList and moves the same page counter.
     */
    private fun getMsgList(isRefresh: Boolean) {
        viewModelScope.launch {
            runCatching {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                service.getSystemMessages(page)
            }.onSuccess {
                it?.data?.apply {
                    page = current_page
                    firstPageLiveData.postValue(current_page == 1)
                    hasMoreLiveData.postValue(current_page < last_page)
                    msgListLiveData.postValue(data)
                }
            }.onFailure {
                ToastUtils.showShortSafe(it.message)
                msgListLiveData.postValue(null)
            }
        }
    }
}

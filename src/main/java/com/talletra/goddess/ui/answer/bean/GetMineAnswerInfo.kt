/*
 * Loads one page of questions of the given type and reports it through SendQuestionVm's shared
 * page counter and LiveData fields, which observers use for list data and paging flags.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.beans.mine.BaseLoadMoreInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getMineAnswerInfo(isRefresh: Boolean?, type: Int) {
    // A refresh resets to page 1, while false or null moves to the next page; for example, page 3
    // requests page 4.
    page = if (isRefresh == true) 1 else page + 1
    // Only the request itself is guarded; handling of a successful response runs outside of it
    runCatching {
        RetrofitClientManager.getService(GoddessApi::class.java).getMyQuestions(type, page)
    }.onSuccess { response ->
        (response.data as BaseLoadMoreInfo?)?.let {
            // The server's current_page replaces the local counter; on page 2 of 5, enabledState
            // gets false and loadingState gets true.
            page = it.current_page
            enabledState.postValue(it.current_page == 1)
            loadingState.postValue(it.current_page < it.last_page)
        }
        loadMoreInfo.postValue(response.data)
    }.onFailure {
        // Observers get null instead of page data, and a failed load-more keeps the previous page.
        if (isRefresh != true) page -= 1
        loadMoreInfo.postValue(null)
    }
}

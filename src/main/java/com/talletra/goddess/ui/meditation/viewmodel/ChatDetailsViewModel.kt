/*
 * Fetches one page of comments for an id through the meditation API and publishes the paging
 * result as LiveData for the screen to observe. A refresh resets paging to the first page, while a
 * load-more call asks for the page after the current one.
 */
package com.talletra.goddess.ui.meditation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.Comment
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.ui.meditation.MeditateApi
import app.di.RetrofitClientManager

class ChatDetailsViewModel : BaseComposeViewModel() {

    val firstPage = MutableLiveData(true)
    /**
     * Holds the page last requested or confirmed by the server. It starts at 1 and is overwritten
     * with current_page after each response.
     */
    var page = 1
    val hasMore = MutableLiveData<Boolean>()
    val total = MutableLiveData<Int>()
    val comments = MutableLiveData<List<Comment>>()

    private val offset = mutableStateOf(0)
    private val position = mutableStateOf(0)
    private val keyword = mutableStateOf("")
    private val progress = mutableStateOf(0)
    private val homePage = MutableLiveData<HomePageEntity>()
    private val loading = mutableStateOf(false)
    private val selectedIndex = mutableStateOf(0)
    private val emptyState = MutableLiveData<Boolean>()
    private val count = mutableStateOf(0)

    private val service by lazy { RetrofitClientManager.getService(MeditateApi::class.java) }

    fun getCommentList(isLoadingMore: Boolean, astr_Id: Int) {
        launchComposeRequest({
            if (isLoadingMore) {
                page++
            } else {
                page = 1
            }
            service.getCommentList(astr_Id, page)
        }, {
            // Updates LiveData properties with the loaded page.
            firstPage.value = it.current_page == 1
            total.value = it.total
            page = it.current_page
            // For example, current_page 3 with last_page 3 gives false, so there is no further
            // page to load.
            hasMore.value = it.current_page < it.last_page
            comments.value = it.data
        })
    }

}

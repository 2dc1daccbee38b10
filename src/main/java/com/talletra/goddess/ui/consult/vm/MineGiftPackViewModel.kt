/*
 * Loads the user's gift packs page by page from ChatApi into a Compose state list. Collecting
 * loadedPages in init runs loadGiftPacks(true) at construction, since a StateFlow emits its
 * current value to a new collector, and again on each later change. Every request also sends
 * loadedPages.value + 1 as its second argument.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.GiftPackEntity

import app.di.RetrofitClientManager

import api.ChatApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import com.mivizo.project.mvvm.core.base.BaseViewModel

/**
 * 我的礼包
 */
class MineGiftPackViewModel : BaseViewModel() {
    var page = 0
        private set
    val loadedPages = MutableStateFlow(0)

    private val service: ChatApi by lazy {
        RetrofitClientManager.getService(ChatApi::class.java)
    }

    val giftPacks = mutableStateListOf<GiftPackEntity.GiftPackList>()
    var isHasMore by mutableStateOf(false)

    init {
        viewModelScope.launch {
            loadedPages.collect {
                loadGiftPacks(true)
            }
        }
    }

    // 加载数据的方法
    fun loadGiftPacks(isLoadMore: Boolean = false) {
        // true restarts at page 1 and replaces the list; false advances page, e.g. 3 to 4, and
        // appends.
        if (isLoadMore) {
            page = 1
        } else {
            page++
        }

        // isHasMore is true while current_page is below last_page, e.g. page 2 of 5.
        launchComposeRequest({
            service.getMineGift(page, loadedPages.value + 1)
        }, onSuccess = {
            isHasMore = it.current_page < it.last_page
            if (isLoadMore) {
                giftPacks.replaceOrAddAll(it.data)
            } else {
                giftPacks.addAll(it.data)
            }
        })
    }
}

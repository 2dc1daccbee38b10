/*
 * Holds the consult chat list screen's state as Compose snapshot state and fills it from ChatApi
 * calls launched through launchComposeRequest. loadChatList fetches a page and, in one success
 * callback, writes the list, unread total, feedback flag, ad and interact message. deleteChat and
 * updateUnreadCount edit the list in place, so observers recompose without a refetch.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.MessageListEntity
import com.talletra.goddess.beans.mine.AdData
import com.talletra.goddess.beans.mine.InteractMsg

import app.di.RetrofitClientManager

import api.ChatApi

import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.BaseEntity

class MessageListModel : BaseViewModel() {
    private val service: ChatApi by lazy {
        RetrofitClientManager.getService(ChatApi::class.java)
    }

    val messageList = mutableStateListOf<MessageListEntity>()
    var msgNum by mutableIntStateOf(0)
    var feedbackNew by mutableStateOf(false)
    var adData by mutableStateOf<AdData?>(null)
    var interactMsg by mutableStateOf<InteractMsg?>(null)
    private var hasMore by mutableStateOf(true)

    fun getCanLoadMore(): Boolean {
        return hasMore
    }

    fun deleteChat(entity: MessageListEntity) {
        // The row leaves the list before the server call and no success handler is passed, so the
        // UI never waits on the response.
        messageList.remove(entity)
        launchComposeRequest({
            service.deleteChat(entity.id)
        })
    }

    fun loadChatList(page: Int = 1) {
        // On success a null msg_num becomes 0, and only a feedback_new of 1 sets feedbackNew.
        launchComposeRequest({
            service.getConsultChatList(page)
        }, onSuccess = {
            messageList.replaceOrAddAll(it.data)

            msgNum = it.msg_num ?: 0
            feedbackNew = it.feedback_new == 1
            adData = it.adv_data
            interactMsg = it.interact_msg
        })
    }

    fun updateUnreadCount(uid: Int, num: Int) {
        val index = messageList.indexOfFirst { it.id == uid }
        // An unknown uid leaves the list unchanged.
        if (index < 0) return
        // copy swaps in a new element so the state list registers the change; e.g. uid 7 at index
        // 2 replaces row 2 with msgNum = num and the fixed desColor.
        messageList[index] = messageList[index].copy(msgNum = num, desColor = "#5F5F78")
    }

    /**
     * 获取交互消息
     */
    private inner class InteractMsgRequest {
        suspend operator fun invoke(
        ): BaseEntity<Any> {
            return service.getInteractMsg()
        }
    }
}

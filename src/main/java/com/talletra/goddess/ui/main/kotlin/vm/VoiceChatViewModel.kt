/*
 * Sends two ConsultApi requests for the voice-chat screen through launchComposeRequest and hands
 * each result straight to the caller's callback. The service is looked up from
 * RetrofitClientManager on first use and reused afterwards.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.ConversationModeEntity
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import app.di.RetrofitClientManager
import app.network.api.ConsultApi
import com.mivizo.project.mvvm.core.base.BaseViewModel

class VoiceChatViewModel : BaseViewModel() {

    /**
     * Kotlin's default lazy is synchronized, so the lookup runs once even if both requests start
     * together.
     */
    private val serviceLazy = lazy {
        RetrofitClientManager.getService(ConsultApi::class.java)
    }
    private val service: ConsultApi
        get() = serviceLazy.value

    /**
     * 获取对话类型
     */
    fun getConversationMode(type: Int, onSuccess: (List<ConversationModeEntity>) -> Unit) {
        launchComposeRequest(
            {
                service.getChatModeList(type)
            },
            { onSuccess(it) })
    }

    fun getGoodsInfo(onSuccess: (PlaceOrderGoodInfoEntity) -> Unit) {
        launchComposeRequest(
            {
                service.getGoodsInfo(34)
            },
            { onSuccess(it) })
    }
}

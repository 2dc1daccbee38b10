/*
 * Loads one gift pack's detail by id from the chat service and stores it in a Compose state
 * property that screens read.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import api.ChatApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.GiftPackEntity
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel

class GiftPackDetailViewModel : BaseViewModel() {

    private val service by lazy { RetrofitClientManager.getService(ChatApi::class.java) }

    /**
     * Stays null until loadDetail's result callback runs, and each later result overwrites it.
     */
    var detail by mutableStateOf<GiftPackEntity.GiftPackList?>(null)

    fun loadDetail(gitsId: String) {
        launchComposeRequest(
            { service.getGiftPackDetail(gitsId) },
            { ret -> detail = ret }
        )
    }
}

/*
 * Holds the gift pack index and coin balance as Compose state, loading the index at creation and
 * again after each purchase.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import api.ChatApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.beans.PayGiftEntity
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel

class GiftPackViewModel : BaseViewModel() {
    private val service by lazy { RetrofitClientManager.getService(ChatApi::class.java) }
    var giftPack by mutableStateOf<GiftPackEntity?>(null)
    /**
     * Copies of the index's coin and coin_pwd_status, so readers need not unwrap the nullable
     * giftPack; both stay 0 until an index arrives.
     */
    var coin by mutableIntStateOf(0)
    var coinPwdStatus by mutableIntStateOf(0)

    /**
     * Starts the index request at creation, so the screen needs no explicit load call.
     */
    init {
        loadGiftIndex()
    }

    fun buyGift(
        id: Int,
        password: String,
        onSuccess: (PayGiftEntity) -> Unit,
        onError: (String) -> Unit,
    ) {
        // A null error message reaches onError as an empty string.
        launchComposeRequest(
            { service.buyGift(id, password) },
            { ret ->
                onSuccess(ret)
                // refresh coin balance and pack state after a purchase
                loadGiftIndex()
            },
            { it.errorMsg.let { it2 -> onError(it2 ?: "") } }
        )
    }

    fun loadGiftIndex() {
        launchComposeRequest(
            { service.getGiftIndex() },
            { ret ->
                giftPack = ret
                coin = ret.coin
                coinPwdStatus = ret.coin_pwd_status
            }
        )
    }
}

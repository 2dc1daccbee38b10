/*
 * Fetches the ConsultListAstro entries tied to a gift id from the chat service and passes them to
 * replaceOrAddAll with astroList.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.mutableStateListOf
import api.ChatApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.ConsultListAstro
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel

class CoverageConsultationViewModel : BaseViewModel() {

    private val service by lazy { RetrofitClientManager.getService(ChatApi::class.java) }

    /**
     * A snapshot state list, so Compose readers recompose when replaceOrAddAll changes its
     * contents.
     */
    val astroList = mutableStateListOf<ConsultListAstro>()

    fun loadGiftAstros(giftId: String) {
        launchComposeRequest(
            { service.getGiftAstro(giftId) },
            { ret ->
                astroList.replaceOrAddAll(ret)
            }
        )
    }
}

/*
 * Holds one yearly fortune guide in Compose state and loads it through FortuneYearService,
 * remembering the last request and guide ids so that a later call without arguments repeats the
 * previous request.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.compose.runtime.mutableStateOf
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.FortuneYearGuide
import fortuneyear.FortuneYearService
import com.mivizo.project.mvvm.core.base.BaseViewModel

class KaiyunViewModel : BaseViewModel() {

    /**
     * Backed by Compose state so composables reading guide recompose when a load succeeds and
     * replaces it.
     */
    private val guideState = mutableStateOf<FortuneYearGuide?>(null)
    var guide: FortuneYearGuide?
        get() = guideState.value
        set(value) {
            guideState.value = value
        }


    var requestId: String = "0"
        private set

    private var guideId: String = "0"

    var detail: String = ""

    private val service by lazy {
        RetrofitClientManager.getService(FortuneYearService::class.java)
    }

    fun loadYearGuide(rid: String? = null, id: String? = null) {
        // A null argument keeps the stored id, so both ids stay "0" until supplied.
        rid?.let { requestId = it }
        id?.let { guideId = it }
        launchComposeRequest(
            request = {
                service.getFortuneYearGuide(requestId, guideId)
            },
            onSuccess = { guide = it }
        )
    }
}

/*
 * View model of AddIssuePopup: addIssue sends the user's question to the consult service and
 * publishes the answer through addIssueResult; astroList is the row of astrologers the popup
 * shows, which no request fills yet, so it stays empty.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CurrentDayProvider
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.talletra.goddess.beans.AstroInfo
import com.talletra.goddess.beans.ConsultInfoEntity
import com.talletra.goddess.libbase.network.RetrofitClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import win.regin.base.ext.request as requestState
import win.regin.base.state.Result2

class AddIssueViewmodel : BaseViewModel() {
    private val apiService by lazy { RetrofitClient.create(CurrentDayProvider::class.java) }
    private val issueResult = MutableLiveData<Result2<ConsultInfoEntity>>()
    private val astros = MutableStateFlow<List<AstroInfo>>(emptyList())

    fun addIssueResult(): LiveData<Result2<ConsultInfoEntity>> = issueResult

    fun astroList(): StateFlow<List<AstroInfo>> = astros

    fun addIssue(question: String) {
        requestState(this, {
            apiService.sendConsultQuestion(question)
        }, issueResult)
    }
}

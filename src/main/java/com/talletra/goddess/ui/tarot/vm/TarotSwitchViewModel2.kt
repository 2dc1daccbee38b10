/*
 * Wraps four DivinationApi2 calls, each started through launchWithState and published to its own
 * LiveData of Result2, so the UI observes one stream per operation. The service comes from
 * RetrofitClientManager rather than the constructor. The calls share no state and need no
 * particular order.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.lifecycle.MutableLiveData
import app.api.DivinationApi2
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.RecordData
import com.talletra.goddess.beans.RecordList
import com.talletra.goddess.beans.ResultData
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launchWithState
import win.regin.base.state.Result2

class TarotSwitchViewModel2 : BaseViewModel() {
    val records = MutableLiveData<Result2<RecordList>>()
    val page = MutableLiveData<Result2<RecordData>>()
    val details = MutableLiveData<Result2<ResultData>>()
    val deleteResult = MutableLiveData<Result2<Any?>>()
    val service = RetrofitClientManager.getService(DivinationApi2::class.java)

    fun loadRecords() {
        launchWithState({
            service.createFortuneCard()
        }, records)
    }

    fun loadDetails(id: String) {
        launchWithState({ service.getFortuneCardDetail(id) }, details)
    }

    fun delete(id: String) {
        launchWithState({ service.delete(id) }, deleteResult)
    }

    /**
     * The parameter shadows the page LiveData, so this.page is needed to target the field.
     */
    fun loadPage(page: Int) {
        launchWithState({ service.getFortuneCardList(page) }, this.page)
    }
}

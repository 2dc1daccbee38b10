/*
 * Sends an update built from a rids string and loads a FateRankingEntity detail through
 * FateRankingApi. Each request hands its lambda and its own LiveData to b.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import androidx.lifecycle.MutableLiveData
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.FateRankingEntity
import api.FateRankingApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request as b
import win.regin.base.state.Result2 as a_2

class FateRankingModel : BaseViewModel() {

    val updateLiveData = MutableLiveData<a_2<Any>>()
    fun update(rids: String) {
        b(this, {
            // The service is looked up on each call instead of being kept in a field.
            RetrofitClientManager.getService(FateRankingApi::class.java).update(rids)
        }, updateLiveData)
    }

    val detailLiveData = MutableLiveData<a_2<FateRankingEntity>>()
    fun fetchDetail() {
        b(this, {
            RetrofitClientManager.getService(FateRankingApi::class.java).detail()
        }, detailLiveData)
    }
}

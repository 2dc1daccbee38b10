/*
 * Requests calendar data for a month, detail for one date, and a goods recommendation layout
 * through one Retrofit service. Each fetch passes this view model, a lambda calling one endpoint,
 * and the LiveData typed for that endpoint's response to b.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import androidx.lifecycle.MutableLiveData
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity
import api.AstroCalendarApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request as b
import win.regin.base.state.Result2 as a_2

class AstrologicalCalendarViewModel : BaseViewModel() {
    /**
     * Created on the first fetch and reused for all three requests.
     */
    private val service by lazy {
        RetrofitClientManager.getService(AstroCalendarApi::class.java)
    }


    val astroCalendarMonthLiveData = MutableLiveData<a_2<AstroCalendarMonthResponse>>()
    val astroCalendarDetailLiveData = MutableLiveData<a_2<AstroCalendarDetailEntity>>()
    val goodRecommendLiveData = MutableLiveData<a_2<GoodRecommendLayoutEntity>>()


    fun fetchAstroCalendarMonth(date: String) {
        b(this, {
            service.getAstroCalendarMonth(date)
        }, astroCalendarMonthLiveData)
    }


    /**
     * The date string goes to the endpoint unchanged.
     */
    fun fetchCalendarDetailInfo(date: String) {
        b(this, {
            service.getCalendarDetail(date)
        }, astroCalendarDetailLiveData)
    }

    fun fetchGoodRecommend() {
        b(this, {
            service.getGoodRecommend(1)
        }, goodRecommendLiveData)
    }

}

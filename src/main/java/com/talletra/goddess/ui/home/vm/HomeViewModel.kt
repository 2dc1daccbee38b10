/*
 * Drives the home screen's daily fortune and astro calendar with Retrofit calls through FortuneApi
 * and AstroCalendarApi. loadDailyFortune and loadAstroCalendar go through request and post Result2
 * values into dailyFortuneLiveData and astroCalendarLiveData for observers. unlockWithAd uses
 * launchComposeRequest instead and reports success only through its callback.
 */
package com.talletra.goddess.ui.home.vm

import androidx.lifecycle.MutableLiveData
import api.AstroCalendarApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.BaseNullResponse
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import app.api.FortuneApi
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

class HomeViewModel : BaseViewModel(){
    val fortuneApi: FortuneApi = RetrofitClientManager.getOrCreateService(FortuneApi::class.java)
    val dailyFortuneLiveData = MutableLiveData<Result2<DailyFortuneDetailEntity>>()
    private val advUnlockLiveData = MutableLiveData<Result2<BaseNullResponse>>()
    val astroCalendarLiveData = MutableLiveData<Result2<AstroCalendarMonthResponse>>()
    var currentDate = ""
        private set
    private val calendarService by lazy {
        RetrofitClientManager.getService(AstroCalendarApi::class.java)
    }

    /**
     * The callback runs only after advUnlock succeeds, and the response body is not passed on.
     */
    fun unlockWithAd(sign: String, onSuccess: () -> Unit) {
        launchComposeRequest(
            request = { fortuneApi.advUnlock(sign) },
            onSuccess = { onSuccess() }
        )
    }

    fun loadDailyFortune(rid: String, time: String, index_into: String) {
        request(this, { fortuneApi.getDailyFortuneInfo(rid, time, index_into) }, dailyFortuneLiveData)
    }

    fun loadAstroCalendar(rid: String, date: String) {
        // Set before the request starts, so currentDate holds the last requested date even while
        // the response is pending or after it fails.
        currentDate = date
        request(this, {
            calendarService.getNoteTime(rid, date)
        }, astroCalendarLiveData)
    }

    fun completeTask(task_id : Int){
        request(this, {
            fortuneApi.taskSuccess(task_id)
        }, MutableLiveData())
    }
}

/*
 * Exposes horoscope-service results to the UI as LiveData holders, each typed ResultState of the
 * response bean. Most methods pass a suspend HoroscopeApi call together with one of those holders
 * to request, which fills that holder. Observers should therefore watch the matching LiveData, not
 * the method's return value. The two ysxj methods go through launchComposeRequest instead and
 * report back only through the onSuccess callback they are given. No call needs another to run
 * first; each depends only on the ids it receives.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import androidx.lifecycle.MutableLiveData

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.Data
import com.talletra.goddess.beans.GoodOccasionEntity
import com.talletra.goddess.beans.GoodOccasionResult
import com.talletra.goddess.beans.GoodTimeRecord
import com.talletra.goddess.beans.GoodTimeRecordDetail
import com.talletra.goddess.beans.YongShenEntity
import com.talletra.goddess.beans.archives.BaZiBean
import com.talletra.goddess.beans.archives.BaZiDetailsBean

import app.di.RetrofitClientManager
import horoscope.api.HoroscopeApi

import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2 as ResultState

class BaZiViewModel : BaseViewModel() {
    /**
     * Built on first use and then shared by every request in this view model.
     */
    private val service: HoroscopeApi by lazy {
        RetrofitClientManager.getService(HoroscopeApi::class.java)
    }

    val pageIndex = MutableLiveData<Int>()

    //详细数据
    val baZiDetail = MutableLiveData<ResultState<BaZiDetailsBean>>()
    /**
     * Filled only by getBaZiShouYe, while baZiDetail above is filled by getHoroscopeAnalysisInfo.
     */
    val baZiResult = MutableLiveData<ResultState<BaZiBean>>()

    val goodOccasion = MutableLiveData<ResultState<GoodOccasionEntity>>()
    val goodTimeRecord = MutableLiveData<ResultState<GoodTimeRecord>>()
    val goodTimeRecordDetail = MutableLiveData<ResultState<GoodTimeRecordDetail>>()

    val dataResult = MutableLiveData<ResultState<Data>>()
    val goodOccasionResult = MutableLiveData<ResultState<GoodOccasionResult>>()
    /**
     * Holds the same bean type as goodTimeRecordDetail but is a separate holder, so a 72-pattern
     * result and a good-time detail never overwrite each other.
     */
    val patternDecision = MutableLiveData<ResultState<GoodTimeRecordDetail>>()
    val yongShen = MutableLiveData<ResultState<YongShenEntity>>()
    val yongShenCalc = MutableLiveData<ResultState<Any>>()  // 用神计算结果
    val setConfig = MutableLiveData<ResultState<Any>>()

    /**
     * The second lambda passed to launchComposeRequest runs onSuccess, and no LiveData is written.
     */
    fun ysxjProgressIns(rid: String, onSuccess: () -> Unit) {
        this.launchComposeRequest(
            {
                service.incrementYsxjProgress(rid)
            },
            {
                onSuccess.invoke()
            }
        )
    }

    fun ysxjUnlock(rid: String, onSuccess: () -> Unit) {
        this.launchComposeRequest(
            {
                service.unlockYsxj(rid)
            },
            {
                onSuccess.invoke()
            })
    }

    fun getBaZiShouYe(rid: String) {
        request({ service.getHome(rid) }, baZiResult)
    }

    fun getHoroscopeAnalysisInfo(rid: String) {
        request({ service.getAnalysisInfo(rid) }, baZiDetail)
    }

    fun horoscopeGoodTimeDetail(id: String) {
        request({ service.getGoodTimeDetail(id) }, goodTimeRecordDetail)
    }

    /**
     * Overloaded by argument type: horoscopeGoodTimeHome(1) lists records into goodTimeRecord,
     * while a String rid goes to the overload below and fills goodOccasion.
     */
    fun horoscopeGoodTimeHome(page: Int) {
        request({ service.getGoodTimeRecordList(page) }, goodTimeRecord)
    }

    fun horoscopeGoodTimeHome(rid: String) {
        request({ service.getGoodTimeHome(rid) }, goodOccasion)
    }

    fun horoscopeGoodTimeSimCalculate(
        rid: String,
        tid: String,
        start_time: String,
        end_time: String,
        rid2: String
    ) {
        // The five strings go to calculateGoodTimeSim in this order; its result goes to
        // dataResult, not goodOccasionResult, which horoscopeGoodTimeSimInfo fills.
        request({ service.calculateGoodTimeSim(rid, tid, start_time, end_time, rid2) }, dataResult)
    }

    fun horoscopeGoodTimeSimInfo(id: String) {
        request({ service.getGoodTimeSimInfo(id) }, goodOccasionResult)
    }

    fun horoscopePattern72DecisionInfo(rid: String) {
        request({
            service.getPattern72DecisionInfo(rid)
        }, patternDecision)
    }

    /**
     * All six nullable settings are forwarded unchanged, nulls included, in the order shown.
     */
    fun horoscopeSetConfig(
        time_model1: Int?,
        time_model2: Int?,
        time_model3: Int?,
        shensha: Int?,
        liuyun: Int?,
        color: Int?
    ) {
        request({
            service.setConfig(time_model1, time_model2, time_model3, shensha, liuyun, color)
        }, setConfig)
    }

    /**
     * Good and bad years go through as given, with no parsing; the reply is typed Any.
     */
    fun horoscopeYongshenCalculate(good_years: String, bad_years: String, id: String) {
        request({ service.calculateYongShen(good_years, bad_years, id) }, yongShenCalc)
    }

    fun horoscopeYongshenInfo(rid: String) {
        request({ service.getYongShenInfo(rid) }, yongShen)
    }

}

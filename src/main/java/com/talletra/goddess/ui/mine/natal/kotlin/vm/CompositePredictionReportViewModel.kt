/*
 * Loads one composite synastry report from SynastryReportApi and exposes it through a LiveData
 * that the screen observes. Each call to getSynastryReport runs in viewModelScope, so it is
 * cancelled when the view model is cleared. Success posts the report, while failure shows a short
 * toast and posts null. getRelationList reads whatever report is currently held.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.SynastryReportApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.natal.CompositeReport
import com.talletra.goddess.model_bean.natal.Relation
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompositePredictionReportViewModel(private val service: SynastryReportApi) :
    BaseViewModel() {

    private val report = MutableLiveData<CompositeReport>()

    /**
     * rid defaults to "0". The returned Job lets the caller cancel or wait on the request.
     */
    fun getSynastryReport(
        gid: String,
        rid: String = "0",
        liveId: String?,
        live_record_id: String?
    ): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    service.getSynastryReportDetail(gid, rid, liveId, live_record_id)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { code, data ->
                    report.postValue(data)
                }
                onFailed { code, msg, result ->
                    ToastUtils.showShortSafe(msg)
                    // Posting null clears any earlier report, so getRelationList then returns null
                    // as well.
                    report.postValue(null)
                }
            }
        }
    }

    fun getReport(): MutableLiveData<CompositeReport> = report


    /**
     * 获取关系列表
     */
    fun getRelationList(): List<Relation>? {
        // Null until a report has arrived, and again after a failed load.
        return report.value?.relation_list
    }

    fun getService() = service
}

/*
 * Loads a list of composite and synastry reports and deletes single reports, sharing results with
 * the UI through LiveData. Both calls run in viewModelScope through retrofitWithBaseResult, which
 * runs the request block and then calls back with a toast, success or failure. Failures only show
 * a toast and leave every LiveData unchanged.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.SynastryReportApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.natal.CompositeReportList
import com.talletra.goddess.model_bean.natal.SynastryReport
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class CompositeReportListViewModel(
    val service: SynastryReportApi
) : BaseViewModel() {
    val compositeReport = MutableLiveData<CompositeReportList>()
    val synastryReports = MutableLiveData<List<SynastryReport>>()
    /**
     * Holds the pos passed to deleteCompositeReport, posted only after the delete succeeds.
     */
    val deletedPosition = MutableLiveData<Int>()

    /**
     * id names the report on the server; pos is passed back unchanged for the UI's list.
     */
    fun deleteCompositeReport(id: Int, pos: Int) = viewModelScope.launch {
        retrofitWithBaseResult {
            request {
                service.deleteSynastryReport(id)
            }
            // Uses the application context, since the ViewModel holds no Activity.
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { message, _ ->
                deletedPosition.postValue(pos)
                ToastUtils.showShortSafe(message)
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }

    /**
     * The three ids are forwarded to listSynastryReports exactly as given.
     */
    fun getReportList(rid1: String, rid2: String, srid: String) = viewModelScope.launch {
        retrofitWithBaseResult {
            request {
                service.listSynastryReports(rid1, rid2, srid)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { message, beanBase ->
                compositeReport.postValue(beanBase)
                // A null result posts null here; postValue also works when called off the main
                // thread.
                synastryReports.postValue(beanBase?.synastry_report_list)
            }
            onFailed { _, errorMsg, _ ->
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }
}

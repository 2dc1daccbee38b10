/*
 * Holds the report home screen's data in homeInfo. loadReportHomeInfo fetches the report index
 * inside viewModelScope and posts each non-null result. removeReportStatus edits the cached
 * value's status list and posts it again, so it expects a load to have filled homeInfo first.
 */
package com.talletra.goddess.ui.mine.reports.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.CustomReportApi

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.HomeReportInfo
import com.talletra.goddess.model_bean.report.ReportStatusList
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult

import kotlinx.coroutines.launch

class HomeReportViewModel(
    val service: CustomReportApi,
) : BaseViewModel() {
    val homeInfo: MutableLiveData<HomeReportInfo> = MutableLiveData()

    fun loadReportHomeInfo() = viewModelScope.launch {
        retrofitWithBaseResult {
            request {
                service.getReportIndex()
            }

            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }

            onSuccess { code, data ->
                if (data != null){
                    // A null payload keeps the previously posted value.
                    homeInfo.postValue(data)
                }
            }

            onFailed { code, message, throwable ->
                ToastUtils.showShortSafe(message)
            }
        }
    }

    fun removeReportStatus(report: ReportStatusList){
        val data = homeInfo.value
        // Works on a new mutable copy of the status list.
        val list = data?.report_status_list?.toMutableList()!!
        // remove drops only the first entry equal to report.
        list.remove(report)
        data.report_status_list = list
        // Reposting the same object tells observers to redraw the shortened list.
        homeInfo.postValue(data)
    }
}

/*
 * Loads one report's detail through the injected service, spreads it across several LiveData
 * holders that the result screen observes, and submits a rating-plus-remark comment for that
 * report. getReportResult(id) must have delivered data before isReported() or
 * getReportTargetName() return meaningful values, because both read the last posted result. Page
 * states go out through postState, and a successful submission goes out through postStatus with
 * SUBMIT_COMMENT.
 */
package com.talletra.goddess.ui.mine.reports.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CustomReportApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.CustomReportResultEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

/**
 *    @name   ReportResultViewModel
 *    @des   解读结果页ViewModel
 */
class ReportResultViewModel(
    private val service: CustomReportApi
) : BaseViewModel() {

    private val reportResult = MutableLiveData<CustomReportResultEntity>()

    private val isReported = MutableLiveData<Boolean>()

    private val rating = MutableLiveData<Int>()

    private val noRemarkData = MutableLiveData<Boolean>() //是否解读内容为空

    private val hasRemark = MutableLiveData<Boolean>() //是否已提交反馈

    companion object {
        private const val SUBMIT_COMMENT = 1003
    }

    fun getNoRemarkData() = noRemarkData

    fun getHasRemark() = hasRemark

    /**
     * 加载解读结果
     */
    fun getReportResult(id: String) = viewModelScope.launch {
        retrofitWithBaseResult {
            request {
                service.getReportDetail(id)
            }
            onStart {
                postState(1)
            }
            onSuccess { _, data ->
                if (data != null) {
                    // True only when status equals 3; until a result is posted, isReported() falls
                    // back to false.
                    isReported.postValue(data.status == 3)

                    reportResult.postValue(data)

                    //判断实际解读内容是否为空
                    noRemarkData.postValue(data.res_data?.remark_data == null)

                    //判断是否已评价已反馈
                    hasRemark.postValue(data.is_remark == 1)

                    postState(0)
                } else {
                    // A successful call with null data ends in the same state 3 that onFailed
                    // posts.
                    postState(3)
                }
            }
            onFailed { code, message, _ ->
                checkFailAndSkip(code, message) {
                    postState(3)
                }
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
        }
    }

    fun getReportResult() = reportResult

    fun getReportService() = service

    fun isReported() = isReported.value?:false

    fun getRating() = rating

    /**
     * Posts only when the star count changes, so observers are not notified again for the same
     * value; because postValue is asynchronous, rating.value may lag right after this call.
     */
    fun setRating(stars: Int) {
        if (rating.value == null || rating.value != stars) {
            rating.postValue(stars)
        }
    }

    fun submitReportComment(qid: String, level: Int, remark: String, tid: Int) =
        viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    service.addReportRemark(qid, level, remark, tid)
                }
                // Success toasts the server message and then emits SUBMIT_COMMENT for observers;
                // failure only toasts and emits no status.
                onSuccess { msg, _ ->
                    ToastUtils.showShortSafe(msg)
                    postState(SUBMIT_COMMENT)
                }
                onFailed { _, msg, _ ->
                    ToastUtils.showShortSafe(msg)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
            }
        }

    /**
     * With rid1_name "A", is_merge 1 and rid2_name "B" this returns "A & B"; otherwise it returns
     * rid1_name alone, or null before any result arrives.
     */
    fun getReportTargetName(): String? {
        var targetName: String? = reportResult.value?.rid1_name
        val reportRes = reportResult.value
        if (reportRes?.is_merge == 1) {
            targetName += " & ${reportRes.rid2_name}"
        }
        return targetName
    }
}

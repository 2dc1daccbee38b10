/*
 * Saves the rectification's status text and time range as a draft, or submits them, depending on
 * isSubmit. A submit must first pass local checks on the view model's live data. Then one request
 * is sent. Its result runs the caller's submit or back callback, or shows the failure message.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.rectification.RectificationSubmitResultInfo
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateRectificationDraftInfo(
    isSubmit: Boolean,
    viewModel: StartRectificationViewModel,
    submitBlock: ((RectificationSubmitResultInfo?) -> Unit)? = null,
    backBlock: (() -> Unit)? = null
) {
    if(isSubmit){
        val startTime = DateUtil.parseDateTime(viewModel.timeRange.value!!.first, "yyyy-MM-dd HH:mm")
        val endTime = DateUtil.parseDateTime(viewModel.timeRange.value!!.second, "yyyy-MM-dd HH:mm")
        // The strict comparison allows a span of exactly 7,200,000 ms, so 10:00 to 12:00 passes
        // and 10:00 to 12:01 is rejected. If either time fails to parse, the check is skipped.
        if(startTime != null && endTime!= null && endTime.millis - startTime.millis > 2 * 60 * 60 * 1000) {
            ToastUtils.showShortSafe("时间范围不能超过2小时~")
            return
        }
        if(viewModel.selectedEvent.value != null){
            ToastUtils.showShortSafe("有事件未确认添加或保存，请先保存再提交哦~")
            return
        }
        if((viewModel.events.value?.size ?: 0) <= 0){
            ToastUtils.showShortSafe("必须填写事件才能进行校正！")
            return
        }
        // This is set to true before the request and set back to false when a submit succeeds or
        // when any request fails.
        viewModel.submitEnabled.postValue(true)
    }
    retrofitWithBaseResult({
        request {
            // The request is built only when statusText is non-null. The last argument sends 1 for
            // a submit and 0 for a draft save.
            viewModel.statusText.value?.run {
                viewModel.service.submitRectification(
                    this,
                    viewModel.timeRange.value!!.first,
                    viewModel.timeRange.value!!.second,
                    if(isSubmit) 1 else 0
                )
            }
        }
        onSuccess { success, data->
            if (isSubmit) {
                viewModel.submitEnabled.postValue(false)
                submitBlock?.invoke(data)
            } else {
                backBlock?.invoke()
            }
        }
        onFailed { code, msg, data->
            viewModel.submitEnabled.postValue(false)
            ToastUtils.showShortSafe(msg)
        }
        onToastShow(UpdateRectificationEventToast)
    })
}

/*
 * Fetches the rectification result for one reid and turns its record day plus its start and end
 * clock times into two full date-time strings. These strings are posted as the view model's time
 * range, along with the event list. An end time marked 次日 falls on the following day, so its date
 * is moved forward by one. Nothing is posted when data is null, and failures only toast the
 * message.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import com.mivizo.project.mvvm.core.util.DateUtil

/**
 * 1. 获取矫正结果接口
 */
internal class GetRectificationInfoCallback(
    private val reid: String,
    private val viewModel: StartRectificationViewModel,
) : (@JvmSuppressWildcards RetrofitCoroutineScope.DslWithBaseResult<RectificationResultDetailEntity>) -> Unit {

    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<RectificationResultDetailEntity>) {
        dsl.request {
            LogUtils.i(">>>getRectificationInfo<<< reid = $reid")
            viewModel.service.getRectificationResult(reid)
        }
        dsl.onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
        dsl.onSuccess { _, data ->
            if (data != null) {
                val startTime = data.recode_time + " " + data.start_time
                val endTime: String
                if (data.end_time.contains("次日")) {
                    // recode_time is parsed with the yyyy-MM-dd pattern, so it must be in that
                    // form.
                    val date = DateUtil.parseDateTime(data.recode_time, "yyyy-MM-dd")
                    val nextDay = date?.plusDays(1)
                    // For end_time "次日07:00", the marker is stripped to give "07:00", and that
                    // time is paired with the day after recode_time.
                    val nextDayEndTime = data.end_time.replace("次日", "")
                    endTime = nextDay?.toString("yyyy-MM-dd") + " " + nextDayEndTime
                } else {
                    endTime = data.recode_time + " " + data.end_time
                }
                viewModel.timeRange.postValue(Pair(startTime, endTime))
                viewModel.events.postValue(data.events?.toMutableList())
            }
        }
        dsl.onFailed { errorCode, errorMsg, _ ->
            ToastUtils.showShortSafe(errorMsg)
        }
    }

}

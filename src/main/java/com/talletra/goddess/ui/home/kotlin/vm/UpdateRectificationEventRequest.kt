/*
 * Sends one event update, using the start of the view model's time range cut to yyyy-MM-dd as the
 * event's date. The !! calls throw if the range, id, type, time or parsed start is missing.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil

suspend fun updateRectificationEventRequest(viewModel: StartRectificationViewModel, eventInfo: RectificationEventInfo): IBaseResult<Any> {
    val startTime = DateUtil.parseDateTime(viewModel.timeRange.value!!.first, "yyyy-MM-dd HH:mm")
    return viewModel.service.updateRectificationEvent(
        eventInfo.id!!,
        eventInfo.type!!,
        eventInfo.time!!,
        eventInfo.desc,
        startTime!!.toString("yyyy-MM-dd")
    )
}

/*
 * Sends a new rectification event to the service, built from the view model's status text and time
 * range plus the event's own fields, as the request step of the add-event block.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.talletra.goddess.model_bean.rectification.RectificationEventSuccessInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import org.joda.time.base.AbstractDateTime

internal class AddRectificationEventRequest(private val viewModel: StartRectificationViewModel, private val eventInfo: RectificationEventInfo) {
    suspend operator fun invoke(): IBaseResult<RectificationEventSuccessInfo?> {
        // A null time range, a null parse result, or a null event type or time throws before
        // anything is sent; the parsed start is then re-formatted to date only, dropping hour and
        // minute.
        val startTime: AbstractDateTime? = DateUtil.parseDateTime(viewModel.timeRange.value!!.first, "yyyy-MM-dd HH:mm")
        return viewModel.service.addRectificationEvent(
            viewModel.statusText.value,
            eventInfo.type!!,
            eventInfo.time!!,
            eventInfo.desc,
            startTime!!.toString("yyyy-MM-dd")
        )
    }
}

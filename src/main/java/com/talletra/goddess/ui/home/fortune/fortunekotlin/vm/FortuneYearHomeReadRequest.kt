/*
 * Builds the suspend call that marks the yearly home view as read. It sends the type, the rid, and
 * the second half of the current archive selection.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class FortuneYearHomeReadRequest(
    private val model: YearFortuneReportViewModel,
    private val type: Int,
    private val rid: String
) :
    suspend () -> IBaseResult<Any> {
    override suspend fun invoke(): IBaseResult<Any> {
        // The archive selection is read when the request runs. If it is unset, null is sent as the
        // third argument.
        return model.service.markYearHomeRead(type, rid, model.archiveSelection.value?.second)
    }
}

/*
 * Loads the list of report reasons from the goddess service and returns the wrapped result as is.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.beans.goddess.ReportListsEntity
import win.regin.base.common.BaseEntity

/**
 * 类描述   //举报理由
 */
internal suspend fun reportListRequest(type: Int, isAsk: Int?): BaseEntity<List<ReportListsEntity>> {
    // A null isAsk is passed through unchanged.
    return RetrofitClientManager.getService(GoddessApi::class.java).getReportList(type, isAsk)
}

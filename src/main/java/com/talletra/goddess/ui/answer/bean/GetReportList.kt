/*
 * Fetches report entries for a type and an optional isAsk value, both passed on as given, and
 * returns the wrapped list of ReportListsEntity.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.beans.goddess.ReportListsEntity
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getReportList(type: Int, isAsk: Int?): BaseEntity<List<ReportListsEntity>> =
    RetrofitClientManager.getService(GoddessApi::class.java).getReportList(type, isAsk)

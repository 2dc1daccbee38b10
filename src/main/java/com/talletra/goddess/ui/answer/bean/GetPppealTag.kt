/*
 * Fetches the appeal tags as a list of ReportListsEntity and hands the service's response wrapper
 * straight to the caller.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.beans.goddess.ReportListsEntity
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getPppealTag(): BaseEntity<List<ReportListsEntity>> =
    RetrofitClientManager.getService(GoddessApi::class.java).getAppealTags()

/*
 * Fetches the intro data for creating a question; before the request, a null qid becomes "0" and a
 * null qtype becomes 1.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getRequestInfo(qid: String?, qtype: Int?): BaseEntity<GetRequestInfo> =
    RetrofitClientManager.getService(GoddessApi::class.java)
        .getCreateQuestionIntro(qid ?: "0", qtype ?: 1)

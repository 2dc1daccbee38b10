/*
 * Fetches one page of the answer index as a wrapped AnswerBean, leaving paging to the caller,
 * unlike getMineAnswerInfo.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.AnswerBean
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.index(page: Int): BaseEntity<AnswerBean> =
    RetrofitClientManager.getService(GoddessApi::class.java).getAnswerIndex(page)

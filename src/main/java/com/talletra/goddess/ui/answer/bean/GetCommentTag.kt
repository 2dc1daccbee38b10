/*
 * Fetches the RatingInfo comment tags from the service and returns the response wrapper as is; any
 * exception from the call reaches the caller.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.RatingInfo
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getCommentTag(): BaseEntity<List<RatingInfo>> =
    RetrofitClientManager.getService(GoddessApi::class.java).getCommentTags()

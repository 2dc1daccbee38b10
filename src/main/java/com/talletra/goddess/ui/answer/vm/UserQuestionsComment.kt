/*
 * Fetches the comments for question qid and returns the BaseEntity unchanged. Unlike taskSuccess,
 * it catches no errors here.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.QuestionsComment
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun userQuestionsComment(qid: String): BaseEntity<QuestionsComment> = RetrofitClientManager.getService(GoddessApi::class.java).getUserQuestionsComment(qid)

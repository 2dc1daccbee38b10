/*
 * Sends an appeal for a question, with a reason and a phone number, and returns the server's
 * untyped response.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

internal class AppealQuestionCoroutine(
    private val qid: String,
    private val id: String,
    private val reason: String,
    private val tel: String
) {
    /**
     * Nothing catches here, so network exceptions reach the calling coroutine.
     */
    suspend fun appeal(): BaseEntity<Any> =
        RetrofitClientManager.getService<GoddessApi>(GoddessApi::class.java)
            .appealQuestion(qid, id, reason, tel)
}

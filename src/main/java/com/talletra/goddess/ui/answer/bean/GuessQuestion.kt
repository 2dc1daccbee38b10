/*
 * Fetches one page of guessed questions tied to an id and returns the wrapped GuessQuestionBean;
 * the caller supplies the page number, which is not tracked here.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.GuessQuestionBean
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.guessQuestion(page: Int, id: String): BaseEntity<GuessQuestionBean> =
    RetrofitClientManager.getService(GoddessApi::class.java).getGuessQuestion(page, id)

/*
 * Requests a divination result for the given type and returns the wrapped GetDiceOrTaroInfo, with
 * no error handling of its own.
 */
package com.talletra.goddess.ui.answer.bean

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.GetDiceOrTaroInfo
import win.regin.base.common.BaseEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

suspend fun SendQuestionVm.getTaroOrDice(type: Int): BaseEntity<GetDiceOrTaroInfo> =
    RetrofitClientManager.getService(GoddessApi::class.java).getDivinationResult(type)

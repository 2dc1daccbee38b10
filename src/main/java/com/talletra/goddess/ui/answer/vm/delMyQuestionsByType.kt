/*
 * Deletes id keyed by a String type, but returns the raw response and lets exceptions reach the
 * caller instead of toasting.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun delMyQuestionsByType(id: String,  type: String): BaseEntity<Any> {
    return RetrofitClientManager.getService(GoddessApi::class.java).deleteMyQuestionByType(id, type)
}

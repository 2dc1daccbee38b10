/*
 * Deletes id of the given type via deleteGoddess and returns the untyped response; exceptions are
 * left to the caller.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun delComment(id: String, type: Int): BaseEntity<Any> {
    return RetrofitClientManager.getService(GoddessApi::class.java).deleteGoddess(id, type)
}

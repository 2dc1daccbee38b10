/*
 * Sends a like for comment id with the given type and returns the untyped response, leaving
 * exceptions to the caller.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun commentGood(id: String, type: Int): BaseEntity<Any> {
    return RetrofitClientManager.getService(GoddessApi::class.java).likeGoddessComment(id, type)
}

/*
 * Files a complaint against the item identified by id and cId, with a numeric type, and returns
 * the server's untyped response.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import win.regin.base.common.BaseEntity

internal class ComplaintCoroutine(private val id: String, private val cId: String, private val type: Int) {
    suspend fun request(): BaseEntity<Any> =
        RetrofitClientManager.getService<GoddessApi>(GoddessApi::class.java)
            .requestComplaint(id, cId, type)
}

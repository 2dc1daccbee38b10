/*
 * Deletes a comment through the goddess service, identified by id, type and dataType.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.goddess.api.GoddessApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class DelCommentRequest(
    private val id: String,
    private val type: Int,
    private val dataType: Int
) : suspend () -> BaseEntity<Any> {
    /**
     * The arguments go to the service in constructor order, and the response comes back to the
     * caller unparsed.
     */
    override suspend fun invoke(): BaseEntity<Any> {
        return RetrofitClientManager.getService(GoddessApi::class.java)
            .deleteComment(
                id,
                type,
                dataType
            )
    }
}

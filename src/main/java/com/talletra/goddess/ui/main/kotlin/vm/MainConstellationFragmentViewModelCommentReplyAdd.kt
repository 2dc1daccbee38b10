/*
 * Posts a reply through ConsultApi.postReply and suspends until a BaseEntity wrapping the
 * resulting ReplyList comes back.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ConsultApi
import com.talletra.goddess.ui.answer.bean.ReplyList
import win.regin.base.common.BaseEntity

/**
 * The arguments are passed unchanged and in order; id and pid are both Strings, so swapping them
 * would still compile.
 */
suspend fun MainConstellationFragmentViewModel.commentReplyAdd(
    id: String,
    pid: String,
    content: String,
    dataType: Int
): BaseEntity<ReplyList> = RetrofitClientManager.getService(ConsultApi::class.java).postReply(id, pid, content, dataType)

/*
 * Submits a star rating, reason and type as a comment on an answer. The block is a function object
 * that the DSL builder invokes to register its handlers. It updates no LiveData; the caller learns
 * of success only through the result callback.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import eventbus.MessageBus

class PostCommentAnswerBlock(
    private val viewModel: LiveDialogViewModel,
    private val star: Int,
    private val reason: String?,
    private val type: Int,
    private val id: String,
    private val liveRecordId: String,
    private val result: () -> Unit,
) : (RetrofitCoroutineScope.DslWithBaseResult<Any>) -> Unit {
    /**
     * The response type is Any, so any returned data is ignored.
     */
    override fun invoke(p1: RetrofitCoroutineScope.DslWithBaseResult<Any>) {
        p1.run {
            request {
                viewModel.service.submitAnswerComment(
                    star,
                    reason,
                    type,
                    id,
                    liveRecordId
                )
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            // result() runs before the toast, so the caller reacts first. The server msg is
            // toasted on both success and failure, and both branches end with the same MessageBus call.
            onSuccess { msg, data ->
                result()
                ToastUtils.showShortSafe(msg)
                MessageBus.get("PageSkip").post(-1)
            }
            onFailed { code, msg, tr ->
                ToastUtils.showShortSafe(msg)
                MessageBus.get("PageSkip").post(-1)
            }
        }
    }
}

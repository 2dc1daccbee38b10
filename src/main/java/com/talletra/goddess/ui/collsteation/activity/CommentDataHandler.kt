/*
 * Accepts a CommentData and does nothing with it; invoking it has no effect.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.answer.bean.CommentData

internal object CommentDataHandler : Function1<CommentData, Unit> {
    override fun invoke(it: CommentData) {
    }
}

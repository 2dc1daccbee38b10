/*
 * A callback for CommentData results that discards the data and only runs the success action.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.CommentData

internal class CommunityPlazaZanCallback(
    private val onSuccess: () -> Unit
) : (CommentData) -> Unit {
    override fun invoke(it: CommentData) {
        onSuccess.invoke()
    }
}

/*
 * Adapts a success action that takes no argument into a callback that takes one result.
 */
package com.talletra.goddess.ui.main.kotlin.vm

class DelCommentCallback(private val onSuccess: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onSuccess.invoke()
    }
}

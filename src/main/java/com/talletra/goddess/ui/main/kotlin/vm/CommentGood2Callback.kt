/*
 * Wraps a no-argument action as a callback that accepts any value.
 */
package com.talletra.goddess.ui.main.kotlin.vm

internal class CommentGood2Callback(
    private val onSuccess: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The received value is ignored, even when it is null.
        onSuccess.invoke()
    }
}

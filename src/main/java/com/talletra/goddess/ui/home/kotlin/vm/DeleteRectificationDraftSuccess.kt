/*
 * Runs the caller's callback once a draft delete succeeds, ignoring message and result.
 */
package com.talletra.goddess.ui.home.kotlin.vm

internal class DeleteRectificationDraftSuccess(private val block: () -> Unit) {
    operator fun invoke(message: String?, result: Any?) {
        block.invoke()
    }
}

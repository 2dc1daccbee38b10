/*
 * Turns a Boolean dismiss callback into a lambda that always passes false.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun feedbackDismissFalse(onDismissRequest: (Boolean) -> Unit): () -> Unit = {
    onDismissRequest(false)
}

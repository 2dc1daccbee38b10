/*
 * Turns a Boolean dismiss callback into a lambda that always passes true.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun feedbackDismissTrue(onDismissRequest: (Boolean) -> Unit): () -> Unit = {
    onDismissRequest(true)
}

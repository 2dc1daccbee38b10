/*
 * Wraps a Boolean dismiss callback into a no-argument action that always passes false.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

fun FeedbackDismissFalseAction(onDismissRequest: (Boolean) -> Unit): () -> Unit =
    { onDismissRequest(false) }

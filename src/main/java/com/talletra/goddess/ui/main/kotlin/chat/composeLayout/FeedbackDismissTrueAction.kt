/*
 * Wraps a Boolean dismiss callback into a no-argument action that always passes true.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

fun FeedbackDismissTrueAction(onDismissRequest: (Boolean) -> Unit): () -> Unit =
    { onDismissRequest(true) }

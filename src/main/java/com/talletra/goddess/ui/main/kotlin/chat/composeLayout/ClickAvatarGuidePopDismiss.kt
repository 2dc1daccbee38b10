/*
 * Wraps a dismiss callback in a no-argument lambda that forwards each call.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun clickAvatarGuideDismiss(onDismissRequest: () -> Unit): () -> Unit = {
    onDismissRequest()
}

/*
 * Adapts an Int dismiss callback into an action that forwards the same Int unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

fun PopOtherFunctionsIndexAction(onDismissRequest: (Int) -> Unit): (Int) -> Unit =
    { onDismissRequest(it) }

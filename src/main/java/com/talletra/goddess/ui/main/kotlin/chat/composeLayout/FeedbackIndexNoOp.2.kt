/*
 * Index handler that ignores its argument, for callers that need a do-nothing callback.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal val feedbackIndexNoOp: (Int) -> Unit = {

}

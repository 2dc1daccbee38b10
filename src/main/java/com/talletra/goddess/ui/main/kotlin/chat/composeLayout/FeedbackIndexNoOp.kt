/*
 * A shared Int callback whose invoke ignores its argument and does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

object FeedbackIndexNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}

internal val feedbackIndexNoOp: (Int) -> Unit = {

}

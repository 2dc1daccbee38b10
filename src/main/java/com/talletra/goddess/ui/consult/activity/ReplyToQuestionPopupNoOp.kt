/*
 * Invoking it has no effect and keeps no state.
 */
package com.talletra.goddess.ui.consult.activity

// Empty callback used by ReplyToQuestionPopupContent.
internal object ReplyToQuestionPopupNoOp : () -> Unit {
    override fun invoke() {}
}

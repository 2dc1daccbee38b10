/*
 * Callback with an empty body, used where a preview needs an action.
 */
package com.talletra.goddess.ui.consult.activity

private object HaveNotAstroSkillPreviewNoOp : () -> Unit {
    override fun invoke() {
    }
}

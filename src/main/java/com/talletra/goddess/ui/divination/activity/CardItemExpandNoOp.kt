/*
 * Supplies a callback for expand changes that ignores the Boolean it receives.
 */
package com.talletra.goddess.ui.divination.activity

private object CardItemExpandNoOp : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) = Unit
}

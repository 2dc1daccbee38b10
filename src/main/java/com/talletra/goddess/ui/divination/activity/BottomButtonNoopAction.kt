/*
 * A callback with no arguments that does nothing and returns Unit when invoked.
 */
package com.talletra.goddess.ui.divination.activity

private object BottomButtonNoopAction : Function0<Unit> {
    override fun invoke() = Unit
}

/*
 * Zero-argument callback that does nothing, for slots where no action is wanted.
 */
package com.talletra.goddess.ui.answer.activity

internal object CreateObserverNoop : () -> Unit {
    override fun invoke() = Unit
}

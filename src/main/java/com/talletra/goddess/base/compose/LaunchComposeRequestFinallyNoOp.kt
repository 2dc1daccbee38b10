/*
 * Shared zero-argument function object whose invocation does nothing at all.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequestFinallyNoOp : () -> Unit {
    override fun invoke() {}
}

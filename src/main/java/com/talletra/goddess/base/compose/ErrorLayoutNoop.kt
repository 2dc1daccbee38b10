/*
 * Stateless singleton function that does nothing when invoked, usable wherever a callback is
 * required.
 */
package com.talletra.goddess.base.compose

private object ErrorLayoutNoop : () -> Unit {
    override fun invoke() {

    }
}

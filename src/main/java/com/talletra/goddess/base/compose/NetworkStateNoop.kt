/*
 * Singleton function object that performs no action when invoked.
 */
package com.talletra.goddess.base.compose

private object NetworkStateNoop : () -> Unit {
    override fun invoke() {

    }
}

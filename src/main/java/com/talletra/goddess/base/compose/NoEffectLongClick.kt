/*
 * Singleton zero-argument function object whose invoke body is empty.
 */
package com.talletra.goddess.base.compose

object NoEffectLongClick : () -> Unit {
    override fun invoke() {

    }
}

/*
 * Singleton zero-argument function object whose invoke returns immediately with no effect.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest11:()->Unit {
    override fun invoke() {}
}

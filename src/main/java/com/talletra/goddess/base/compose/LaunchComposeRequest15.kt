/*
 * Shared zero-argument function object; calling it changes no state.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest15:()->Unit {
    override fun invoke() {}
}

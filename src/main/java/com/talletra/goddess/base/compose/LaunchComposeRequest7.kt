/*
 * Zero-argument function object with an empty body, shared by every caller.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest7:()->Unit {
    override fun invoke() {}
}

/*
 * Singleton function object that accepts any nullable value and ignores it.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequestSuccessNoOp : (Any?) -> Unit {
    override fun invoke(it: Any?) {}
}

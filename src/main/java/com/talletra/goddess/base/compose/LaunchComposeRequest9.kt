/*
 * Singleton function object accepting any nullable value without side effects.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest9:(Any?)->Unit {
    override fun invoke(it: Any?) {}
}

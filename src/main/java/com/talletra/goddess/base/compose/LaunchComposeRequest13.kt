/*
 * Stateless singleton that accepts any nullable value and ignores it entirely.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest13:(Any?)->Unit {
    override fun invoke(it: Any?) {}
}

/*
 * One shared instance that takes any nullable value and discards it.
 */
package com.talletra.goddess.base.compose

object LaunchComposeRequest5:(Any?)->Unit {
    override fun invoke(it: Any?) {}
}

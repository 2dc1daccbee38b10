/*
 * Singleton no-argument callback, passable wherever a () -> Unit is expected.
 */
package com.talletra.goddess.ui.main.kotlin.vm

object CommentAddDefaultSuccess : () -> Unit {
    override fun invoke() {
        // Default success callback: does nothing
    }
}

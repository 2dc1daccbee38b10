/*
 * A no-argument action that has no effect when invoked.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

object EmptyChatHomeAction : Function0<Unit> {
    override fun invoke() {

    }
}

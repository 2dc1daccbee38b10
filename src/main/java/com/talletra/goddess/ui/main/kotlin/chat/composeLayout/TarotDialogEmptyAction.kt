/*
 * A shared, stateless no-argument callback whose invocation does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal object TarotDialogEmptyAction : Function0<Unit> {
    override fun invoke() {
        // 空操作。
    }
}

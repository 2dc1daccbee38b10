/*
 * A shared no-argument callback for previews whose invocation does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal object TarotDialogPreviewEmptyAction : Function0<Unit> {
    override fun invoke() {
        // 预览空操作。
    }
}

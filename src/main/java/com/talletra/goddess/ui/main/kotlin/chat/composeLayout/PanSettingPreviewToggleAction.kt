/*
 * A shared Boolean callback for previews whose invocation does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal object PanSettingPreviewToggleAction : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // 预览空回调。
    }
}

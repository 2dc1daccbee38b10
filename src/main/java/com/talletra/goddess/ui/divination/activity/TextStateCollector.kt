/*
 * Copies every emitted string, empty ones included, straight into the dialog's hintState.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 文本立即更新使用类
 */
internal class TextStateCollector(
    private val dialog: NewTarotSwitch2Dialog
) : FlowCollector<String> {
    override suspend fun emit(text: String) {
        // 立即更新文本
        dialog.hintState.value=text
    }
}

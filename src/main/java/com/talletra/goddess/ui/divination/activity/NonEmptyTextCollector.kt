/*
 * Collects title text into the dialog's titleState, skipping empty strings so an empty emission
 * keeps the previous title.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 非空文本收集类
 */
internal class NonEmptyTextCollector(
    private val dialog: NewTarotSwitch2Dialog
) : FlowCollector<String> {
    override suspend fun emit(text: String) {
        // 仅在文本非空时更新
        if (text.isNotEmpty()) {
            dialog.titleState.value = text
        }
    }
}

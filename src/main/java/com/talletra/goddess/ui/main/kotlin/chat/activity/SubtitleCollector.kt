/*
 * Copies each string it collects straight into the subtitle view of the chat screen's top bar.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import kotlinx.coroutines.flow.FlowCollector

class SubtitleCollector(private val activity: AudioChatActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.topBar.tvChatTitle.text = value
    }
}

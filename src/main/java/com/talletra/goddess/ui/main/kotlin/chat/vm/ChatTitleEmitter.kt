/*
 * Emits a title joining the view model's archive name and a second archive's name, each truncated
 * to 5, with a plus between them.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.util.truncate

class ChatTitleEmitter(
    private val model: AudioChatViewModel,
    private val archivesInfo2: ArchivesInfo
) {
    suspend fun invoke() {
        // Throws if the view model's archivesInfo is still null.
        model.titleFlow.emit(
            model.archivesInfo!!.name.truncate(5) + "+" + archivesInfo2.name.truncate(
                5
            )
        )
    }
}

/*
 * Resolves an emitted archive id through the ArchivesListManager taken from Koin. It stores the
 * result on the view model, then publishes the archive's name as the title and its avatar.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import com.talletra.goddess.kt.db.manager.ArchivesListManager
import kotlinx.coroutines.flow.FlowCollector
import org.koin.java.KoinJavaComponent

class ArchivesNameCollector(private val activity: AudioChatActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty or "0" ids return early, so the previous archive, title and avatar stay as they
        // were.
        if (value.isEmpty() || value == "0") return

        with(activity.viewModel) {
            archivesInfo =
                KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(value)

            val title = archivesInfo?.name ?: ""
            titleFlow.emit(title)
            avatar = archivesInfo?.avatar ?: ""
        }
    }
}

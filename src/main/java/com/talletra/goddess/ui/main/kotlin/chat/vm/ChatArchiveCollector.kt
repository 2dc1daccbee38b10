/*
 * Reacts to each emitted archive id. An empty or "0" id clears the current archive and error
 * message. Any other id raises streaming and looks the archive up through ArchivesListManager.
 * When it is found, the error message and status text are updated on the main dispatcher before it
 * is stored as currentArchive.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.util.truncate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

internal class ChatArchiveCollector(private val model: MainViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty and "0" both mean no archive, and streaming is left unchanged here.
        if (value.isEmpty() || value == "0") {
            model.currentArchive = null
            model.errorMessage = null
        } else {
            // This is raised even when the lookup below returns null, so StreamChunkReader's next
            // call closes its stream.
            model.streaming = true
            val arch = KoinJavaComponent.getKoin().get<ArchivesListManager>()
                .getArchivesInfo(value)
            if (arch != null) {
                withContext(Dispatchers.Main) {
                    model.errorMessage = arch.avatar ?: ""
                    val old = model.archivesInfo?.name
                    val new = arch.name
                    if (old != null) {
                        if (model.selectedPage.intValue == 2) {
                            model.statusMessage.postValue(old.truncate(5))
                        } else {
                            model.statusMessage.postValue(
                                old.truncate(5) + "+" + new.truncate(5)
                            )
                        }
                    }
                }
                model.currentArchive = arch
            }
        }
    }
}

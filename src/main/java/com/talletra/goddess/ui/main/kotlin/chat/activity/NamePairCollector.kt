/*
 * Resolves the partner archive for an emitted id and stores it on the view model. It then sets the
 * partner avatar and republishes the title as both archive names joined by "+".
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.truncate
import kotlinx.coroutines.flow.FlowCollector
import org.koin.java.KoinJavaComponent

class NamePairCollector(private val activity: AudioChatActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtils.e("model.rid2.collect===$value")
        // "-1" is skipped here as well as empty and "0"; the log line above still records every
        // value, including skipped ones.
        if (value.isEmpty() || value == "0" || value == "-1") return
        activity.viewModel.apply {
            partnerArchivesInfo =
                KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(value)
            // The first name comes from archivesInfo, which ArchivesNameCollector fills. If that
            // is still null, no title is emitted, so that collector's result has to land first for
            // the combined title to appear.
            val nameOne = activity.viewModel.archivesInfo?.name
            val nameTwo = activity.viewModel.partnerArchivesInfo?.name

            partnerAvatar = partnerArchivesInfo?.avatar ?: ""

            // Title joins both names, each cut to five characters
            nameOne?.let {
                titleFlow.emit(
                    "${it.truncate(5)}+${
                        nameTwo?.truncate(
                            5
                        ) ?: ""
                    }"
                )
            }
        }
    }
}

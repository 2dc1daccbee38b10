/*
 * Flow collector that shows the selected archive's name and round avatar in the report header.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ArchivesInfoCollector(
    internal val fragment: MonthFortuneReportFragment,
) : FlowCollector<ArchivesInfo?> {
    override suspend fun emit(value: ArchivesInfo?): Unit {
        // Null emissions are skipped, so the header keeps whatever it showed before.
        if (value != null) {
            // An archive with isself equal to 1 shows a fixed self label instead of its own name.
            fragment.binding.archivesInfo.tvName.text = if (value.isself == 1) "自己" else value.name
            // getWholeUrl expands the avatar path. A null avatar passes null, with the holder
            // drawable as the fallback image.
            fragment.binding.archivesInfo.ivAvatar.loadCircleImage(value.avatar?.let { getWholeUrl(it) }, R.drawable.ic_holder_avatar)
        }
    }
}

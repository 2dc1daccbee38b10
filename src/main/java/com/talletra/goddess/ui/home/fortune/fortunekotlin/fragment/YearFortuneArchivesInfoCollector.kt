/*
 * Collects archive entries from a flow and shows each entry's name and circular avatar in the
 * fragment's archive choice view.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.FlowCollector

class ArchivesInfoCollector(
    private val fragment: YearFortuneReportFragment,
) : FlowCollector<ArchivesInfo?> {
    override suspend fun emit(value: ArchivesInfo?) {
        // A null emission leaves the previous name and avatar showing.
        value?.let {
            // An isself of 1 shows a fixed label in place of the stored name.
            fragment.binding.archivesChoiceView.tvName.text = if (it.isself == 1) "自己" else it.name
            fragment.binding.archivesChoiceView.ivAvatar.loadCircleImage(
                it.avatar?.getWholeUrl(),
                com.talletra.goddess.libbase.R.drawable.general_img_default_avatar_male
            )
        }
    }
}

/*
 * Flow collector that logs the size of each archives list it receives and stores the list in
 * archivesList.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.FlowCollector

private class ArchivesListCollector(private val viewModel: MainViewModel) : FlowCollector<List<ArchivesInfo>> {
    override suspend fun emit(value: List<ArchivesInfo>) {
        LogUtils.e(">>> choice archives search  all result size is ${value.size} <<<")
        // Each emission replaces the prior list, including empty ones.
        viewModel.archivesList.value = value
    }
}

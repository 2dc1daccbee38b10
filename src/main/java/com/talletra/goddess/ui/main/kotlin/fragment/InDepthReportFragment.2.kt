/*
 * Refreshes the report for an archive id, then emits that archive's stored info to the view model
 * only when the manager finds one; otherwise archives stays as it was.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.ui.main.kotlin.vm.InDepthReportViewModel
import org.koin.java.KoinJavaComponent

suspend fun changeArchivesInfo(model: InDepthReportViewModel, rid: String) {
    model.loadReport(rid)
    val archivesInfo = KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(rid)
    if (archivesInfo != null) model.archives.emit(archivesInfo)
}

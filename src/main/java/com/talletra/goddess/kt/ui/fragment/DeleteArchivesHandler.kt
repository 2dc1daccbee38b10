/*
 * Handles the confirm click of a delete dialog. It deletes the archive the fragment marked in
 * deleteArchivesInfo, removes the row at deletePosition from the adapter, then dismisses the
 * alert.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.DialogInterface
import android.view.View
import com.mivizo.project.mvvm.core.widget.dialog.DialogController

internal class DeleteArchivesHandler(
    private val fragment: ArchivesFragment,
    private val alert: DialogController<out DialogInterface>
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.deleteArchives(fragment.deleteArchivesInfo.id)
        fragment.archivesAdapter.removeAt(fragment.deletePosition)
        alert.dismiss()
    }
}

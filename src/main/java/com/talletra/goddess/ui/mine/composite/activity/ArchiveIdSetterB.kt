/*
 * Callback that writes the archive id it receives into the view model's firstArchiveId, the same
 * state ArchiveIdSetterA writes.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class ArchiveIdSetterB(
    private val model: NewCompositeAstroChoiceViewModel
) : (String) -> Unit {
    override fun invoke(archiveId: String) {
        model.firstArchiveId.value = archiveId
    }
}

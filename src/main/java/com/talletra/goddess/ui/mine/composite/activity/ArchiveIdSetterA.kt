/*
 * Callback that writes the archive id it receives into the view model's firstArchiveId, replacing
 * any earlier value.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class ArchiveIdSetterA(
    private val model: NewCompositeAstroChoiceViewModel
) : (String) -> Unit {
    override fun invoke(archiveId: String) {
        model.firstArchiveId.value = archiveId
    }
}

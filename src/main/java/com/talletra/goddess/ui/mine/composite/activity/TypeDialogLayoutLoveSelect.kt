/*
 * Sets the view model's composite type to LOVE and afterwards calls onDismissRequest, so the
 * choice is stored before the dialog is asked to close.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutLoveSelect(
    private val model: NewCompositeAstroChoiceViewModel,
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        model.compositeType = CompositeType.LOVE
        onDismissRequest()
    }
}

/*
 * Stores CAUSE as the view model's composite type and only then calls onDismissRequest, so the
 * selection is already recorded when the dismissal runs.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutCauseSelect(
    private val model: NewCompositeAstroChoiceViewModel,
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        model.compositeType = CompositeType.CAUSE
        onDismissRequest()
    }
}

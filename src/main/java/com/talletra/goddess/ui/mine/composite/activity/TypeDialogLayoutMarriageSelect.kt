/*
 * Selects MARRIAGE as the view model's composite type, then calls onDismissRequest, so the new
 * type is already stored when the dismissal runs.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutMarriageSelect(
    private val model: NewCompositeAstroChoiceViewModel,
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        model.compositeType = CompositeType.MARRIAGE
        onDismissRequest()
    }
}

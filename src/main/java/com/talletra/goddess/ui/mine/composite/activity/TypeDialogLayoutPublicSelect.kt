/*
 * Callback that sets the view model's composite type to PUBLIC; unlike the other type selectors
 * here, it does not request dismissal afterwards.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutPublicSelect(
    private val model: NewCompositeAstroChoiceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.compositeType = CompositeType.PUBLIC
    }
}

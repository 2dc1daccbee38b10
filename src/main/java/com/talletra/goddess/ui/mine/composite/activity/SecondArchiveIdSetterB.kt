/*
 * Takes a string and stores it in the view model's secondArchiveId state, so each call overwrites
 * the earlier value.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class SecondArchiveIdSetterB(
    private val model: NewCompositeAstroChoiceViewModel,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        model.secondArchiveId.value = it
    }
}

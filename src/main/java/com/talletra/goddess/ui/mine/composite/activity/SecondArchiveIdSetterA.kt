/*
 * Receives a string and writes it into the view model's secondArchiveId state, replacing whatever
 * value it held before.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class SecondArchiveIdSetterA(
    private val model: NewCompositeAstroChoiceViewModel,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        model.secondArchiveId.value = it
    }
}

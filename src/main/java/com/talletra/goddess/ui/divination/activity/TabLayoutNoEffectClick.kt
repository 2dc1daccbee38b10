/*
 * Tab click handler that selects the question type at this tab's index and logs the new selection.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

class TabLayoutNoEffectClick(private val model: DiceAndTaroViewModel, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        // The index is used as given, with no bounds check.
        model.tabSelected.value = model.questionTypes[index]
        LogUtils.e("mark:noEffectClick model.tabSelected.value=${model.tabSelected.value}")
    }
}

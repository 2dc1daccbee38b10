/*
 * Click callback that stores its fixed tab index as the model's selected draw type.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

internal class SelectQuestionTab(
    private val model: DiceAndTaroViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        model.selectedDrawType = index
    }
}

/*
 * Adapts option selection to the view model's selectOption and passes chat id and index unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

class SelectOptionAction(private val model: MainViewModel) : Function2<Double, Int, Unit> {
    override fun invoke(chatId: Double, selectIndex: Int) {
        model.selectOption(chatId, selectIndex)
    }
}

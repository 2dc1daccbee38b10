/*
 * Callback object that ends shuffling: it sets the shared shuffleComplete flag first, then tells
 * the view model shuffling has stopped.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel


class NewTarotSwitch2Dialog_ShuffleCard2_1_1_1(
    private val model: NewTaroSwitch2ViewModel,
    private val shuffleComplete: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shuffleComplete.value = true
        model.setShuffling(false)
    }
}

/*
 * The tarot panel's selection events as the question screen receives them: a card chosen, the dice
 * thrown or needed, and the position the selection moved to.
 */
package com.talletra.goddess.ui.answer.activity

interface ITarotSelectionCallback {
    fun onSelected(index: Int)

    fun onDice()

    fun onHasDice()

    fun onIndexChange(index: Int)
}

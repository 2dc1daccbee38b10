/*
 * Click callback that makes the card at pos the model's selected card, and does nothing while no
 * cards are loaded.
 */
package com.talletra.goddess.ui.divination

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class TaroSpreadDropTarget0Select(
  private val model:NewTaroSwitchViewModel,
  private val pos:Int):()->Unit {
  override fun invoke() {
    if (model.cards.isNotEmpty())
      model.selectedCard = model.cards[pos]
  }
}

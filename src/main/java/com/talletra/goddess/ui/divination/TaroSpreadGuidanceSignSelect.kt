/*
 * Click callback for the guidance sign slot: it sets the model's selected card to cards[pos] when
 * any cards are loaded.
 */
package com.talletra.goddess.ui.divination

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class TaroSpreadGuidanceSignSelect(
  private val model:NewTaroSwitchViewModel,
  private val pos:Int):()->Unit {
  override fun invoke() {
    if (model.cards.isNotEmpty())
      model.selectedCard = model.cards[pos]
  }
}

/*
 * Click callback for the other drop targets: it selects the card at pos in the model, and does
 * nothing while the card list is empty.
 */
package com.talletra.goddess.ui.divination

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class TaroSpreadDropTargetOtherSelect( private val model: NewTaroSwitchViewModel,
                                       private val pos:Int):()->Unit {
  override fun invoke() {
    if (model.cards.isNotEmpty())
      model.selectedCard = model.cards[pos]
  }
}

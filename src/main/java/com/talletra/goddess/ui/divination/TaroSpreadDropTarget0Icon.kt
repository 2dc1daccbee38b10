/*
 * Draws the card-back image for the first drop target. It picks one drawable from the dialog flag,
 * the current-drop-target flag and the shared drag flag. Because it reads hasDragTarget.value
 * while composing, a reset or a drag update recomposes it with the new drawable. Both branches
 * follow the same order, and the dialog branch uses the shadowed variants.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R

class TaroSpreadDropTarget0Icon( private val isDialog: Boolean,
                                 private val isCurrentDropTarget: Boolean ,
                                 private val hasDragTarget: MutableState<Boolean>){
  @Composable
  operator fun invoke() {
    val drawId = if (isDialog)
      // The drag flag is checked first, so when both flags are true the selected shadow is shown,
      // not the red one.
      if (hasDragTarget.value) {
        R.drawable.top_card_selected_shadow
      } else if (isCurrentDropTarget) {
        R.drawable.top_card_red_shadow
      } else {
        R.drawable.top_card_shadow
      }
    else
      if (hasDragTarget.value) {
        R.drawable.top_card_selected_shadow
      } else if (isCurrentDropTarget) {
        R.drawable.top_card_red
      } else {
        R.drawable.top_card
      }
    Image(
      painter = painterResource(id = drawId),
      contentDescription = null,
      modifier = Modifier.size(60.dp, 90.dp)
    )
  }
}

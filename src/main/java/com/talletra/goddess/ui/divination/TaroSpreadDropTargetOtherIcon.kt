/*
 * Picks and draws the card-back image for a drop target other than the first. It uses the shared
 * drag flag, the drag state's current index and whether this slot is the current drop target. The
 * checks run in a fixed order: an active drag target wins, then the slot matching currentIndex,
 * then all the others.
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

class TaroSpreadDropTargetOtherIcon( private val isDialog: Boolean,private val currentState: TaroDragState,
                                     private val pos:Int,private val isCurrentDropTarget: Boolean,
                                     private val hasDragTarget: MutableState<Boolean>){
  @Composable
  operator fun invoke() {
    val drawId = if (isDialog) {
      when{
        hasDragTarget.value -> {
          R.drawable.top_card_selected_shadow
        }
        (currentState.currentIndex == pos) -> {
          if (isCurrentDropTarget)
            R.drawable.top_card_red_shadow
          else
            R.drawable.top_card_shadow
        }
        else -> {
          R.drawable.top_card_other_shadow
        }
      }
    } else {
      when{
        hasDragTarget.value -> {
          R.drawable.top_card_selected_shadow
        }
        (currentState.currentIndex == pos) -> {
          if (isCurrentDropTarget)
            R.drawable.top_card_red
          else
            R.drawable.top_card
        }
        else -> {
          // Outside a dialog, a slot that is not current yields null here.
          null
        }
      }
    }
    Image(
      painter = painterResource(
        id = drawId ?: R.drawable.top_card
      ),
      contentDescription = null,
      modifier = Modifier.size(60.dp, 90.dp)
    )
  }

}

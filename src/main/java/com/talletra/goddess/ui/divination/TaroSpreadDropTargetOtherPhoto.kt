/*
 * Shows the card image at pos from the model's card list, sized 61×96 dp in a dialog and 60×90 dp
 * otherwise.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class TaroSpreadDropTargetOtherPhoto( private val isDialog: Boolean,
                                      private val model: NewTaroSwitchViewModel,
                                      private val pos:Int){
  @Composable
  operator fun invoke() {
    // A missing img leaves url null, which is passed to ImageForUrl unchanged.
    val url = model.cards?.get(pos)?.img
    val imgMod = if (isDialog) {
      Modifier.size(61.dp, 96.dp)
    } else {
      Modifier.size(60.dp, 90.dp)
    }
    ImageForUrl(
      imgMod,
      url
    )
  }
}

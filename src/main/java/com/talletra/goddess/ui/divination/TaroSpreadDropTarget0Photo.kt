/*
 * Shows the image of the card at pos from the model's card list, in a fixed box: 61×96 dp inside a
 * dialog and 60×90 dp otherwise.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class TaroSpreadDropTarget0Photo( private val isDialog:Boolean,
                                  private val model: NewTaroSwitchViewModel,
                                  private val pos:Int){
  @Composable
  operator fun invoke() {
    LogUtils.e( "isDialog:$isDialog" )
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

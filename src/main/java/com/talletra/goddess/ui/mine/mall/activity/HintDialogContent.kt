/*
 * Draws the purchase notice card shown before payment: a centred title, the caller's styled body
 * text, a divider, then a row of two buttons split by a vertical rule. Both buttons call
 * onDismissRequest so the dialog closes, and only the right-hand button then calls model.pay(), so
 * payment starts only after the user confirms. The class holds its inputs as fields and draws when
 * invoke() is called inside a composition.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class HintDialogContent(
    private val styledText: AnnotatedString,
    private val onDismissRequest: () -> Unit,
    // Recomposition flags captured from the enclosing dialog; not read here.
    private val changed: Int,
    private val model: MallPlaceOrderViewModel,
) {
  /**
   * Must be called from a composable context, because colorResource and the layout functions read
   * the current composition.
   */
  @Composable
  operator fun invoke() {
    // The rounded background comes after fillMaxWidth, so the 10dp corners round the full card
    // width; the card adds no outer padding, so any inset comes from its host.
    Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(colorResource(2131100215), RoundedCornerShape(10.dp)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The title is centred on its own through align, overriding the column's Start alignment,
      // and its 27dp top padding is the card's only top inset.
      Text(
        text = "购买须知",
        modifier = Modifier
            .padding(top = 27.dp, bottom = 10.dp)
            .align(Alignment.CenterHorizontally),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold)
      // At fontSize 16sp, a lineHeight of 24sp spaces the lines at 1.5 times the font size.
      Text(
        text = styledText,
        modifier = Modifier.padding(horizontal = 28.dp),
        color = colorResource(2131100106),
        fontSize = 16.sp,
        lineHeight = 24.sp)
      // The padding comes before the height in the chain, so the 30dp gap sits outside the
      // coloured line: the spacer takes 31dp and only its bottom 1dp is painted.
      Spacer(Modifier
          .padding(top = 30.dp)
          .fillMaxWidth()
          .height(1.dp)
          .background(colorResource(2131100171)))
      // Both boxes use weight(1f), so they share the width left after the 1dp rule equally; on a
      // 300dp card each gets 149.5dp.
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(49.dp),
      ) {
        // This button only dismisses and never starts payment.
        Box(
          modifier = Modifier
              .weight(1f)
              .fillMaxHeight()
              .noEffectClick { onDismissRequest() },
          contentAlignment = Alignment.TopStart,
        ) {
          Text(
            text = "再等等",
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(2131100075),
            fontSize = 16.sp,
            textAlign = TextAlign.Center)
        }
        Spacer(Modifier
            .fillMaxHeight()
            .width(1.dp)
            .background(colorResource(2131100171)))
        Box(
          modifier = Modifier
              .weight(1f)
              .fillMaxHeight()
              .noEffectClick {
                // The dismiss call runs before pay, so the close request has already been made
                // even if pay throws.
                onDismissRequest()
                model.pay()
              },
          contentAlignment = Alignment.TopStart,
        ) {
          Text(
            text = "已知晓，继续支付",
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(2131100058),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center)
        }
      }
    }
  }
}

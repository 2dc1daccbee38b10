/*
 * Draws the dialog's top bar from the state of the NewTarotSwitch2Dialog it holds. The bar has a
 * back icon at the top start that finishes the dialog, a centred title, and a hint at the end that
 * toggles the chat-dialog flag when tapped. Title and hint are read as delegated state, so the bar
 * recomposes whenever either changes.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick

class NewTarotSwitch2DialogOnCreateContent1 constructor(
  private val dialog: NewTarotSwitch2Dialog,
) {
  @Composable
  fun Content() {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart,
    ) {
      // The click modifier comes before padding, so taps on the 20dp padding around the icon also
      // count.
      Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "",
        modifier = Modifier.noEffectClick {
            dialog.finish()
          }
          .padding(20.dp),
      )

      // Reading this delegated value during composition subscribes Content to it.
      val title by dialog.getTitleState()
      Text(
        text = title,
        modifier = Modifier.align(alignment = Alignment.Center),
        color = colorResource(id = R.color.c_FF412C23),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
      )

      val hint by dialog.getHintState()
      Text(
        text = hint,
        modifier = Modifier.noEffectClick {
            // Writes back the negation of the current flag, so each tap flips it: false becomes
            // true, and the next tap makes it false again.
            dialog.writeShowChatDialog(!dialog.getShowChatDialogState())
          }
          .align(alignment = Alignment.CenterEnd)
          .padding(end = 15.dp),
        color = colorResource(id = R.color.c_FF978278),
        fontSize = 14.sp,
      )
    }
  }
}

/*
 * Builds the dialog's top bar: a close icon at the start, the spread name in the center and a
 * clickable hint at the end. Both texts read Compose state fields of NewTarotSwitchDialog that
 * collectors fill from flows, so reading them here recomposes the header when those values change.
 * Clicks call back into the dialog, either to finish it or to run its right-side handler.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick

internal class DialogHeaderContent(
    private val dialog: NewTarotSwitchDialog,
) {
    @Composable
    fun invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The padding comes after the click modifier, so the 20 dp around the icon is part of
            // the tap area.
            Image(
                painter = painterResource(id = R.drawable.bg_taro_x),
                contentDescription = "",
                modifier =
                    Modifier
                        .noEffectClick { dialog.finish() }
                        .padding(20.dp),
            )
            // Centered within the full-width box, independent of the icon and the hint.
            Text(
                text = dialog.spreadNameState.value,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.play_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The end padding comes after the click modifier, so the 15 dp gap is also tappable.
            Text(
                text = dialog.hintState.value,
                modifier =
                    Modifier
                        .noEffectClick { dialog.onRightLayoutClick() }
                        .align(Alignment.CenterEnd)
                        .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
                color = colorResource(id = R.color.c_f7daa1),
                fontSize = 14.sp,
            )
        }
    }
}

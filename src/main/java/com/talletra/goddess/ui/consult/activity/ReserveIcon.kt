/*
 * Composable icon in an animated-visibility block; tapping it turns on reserve mode in the view
 * model through EnableReserveClick.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

class ReserveIcon(private val modifier: Modifier,private val model: ChatDetailsViewModel) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The image has no content description, so accessibility services get no label. The 10dp
        // end padding sits outside the click modifier, so taps in that gap are ignored.
        Image(
            painter = painterResource(R.drawable.icon_reserve_text_right),
            contentDescription = null,
            modifier = modifier
                .padding(end = 10.dp)
                .noEffectClick(onClick = EnableReserveClick(model))
        )
    }
}

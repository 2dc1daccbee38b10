/*
 * Draws the tarot card back image, scaled by a shared float state through SizeGraphicsLayerBlock
 * on the image's graphics layer, so changing that state resizes the card.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource

import com.talletra.goddess.R

internal class TarotImageSlot(
    private val sizeState: State<Float>,
) {
    @Composable
    fun invoke() {
        // The content description is null, so accessibility services treat the image as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_taro_back_up),
            contentDescription = null,
            modifier = Modifier.graphicsLayer(SizeGraphicsLayerBlock(sizeState)),
        )
    }
}

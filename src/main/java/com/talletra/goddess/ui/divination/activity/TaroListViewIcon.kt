/*
 * Draws one image whose horizontal and vertical scale both follow a shared Float state, so other
 * UI code can grow or shrink it by writing that state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource

internal class TaroListViewIcon(
    private val size: State<Float>,
) {
    @Composable
    operator fun invoke() {
        val painter = painterResource(2131232750)
        // Scales the image with the current animated size
        val taroListViewScaleBlock: GraphicsLayerScope.() -> Unit = remember(size) {
            {
                scaleX = this@TaroListViewIcon.size.value
                scaleY = this@TaroListViewIcon.size.value
            }
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.graphicsLayer(taroListViewScaleBlock)
        )
    }
}

/*
 * The arc of face-down cards and the position label that TaroTimeSpread draws inside its frame;
 * no file of the tree held them, so they are written from that caller.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin

/** Lays [items] out face down along an arc; a tap tells [onItemSelected] the card's index, offset and size in px. */
@Composable
fun EnhancedArcCardLayout(
    items: List<TarotCard2>,
    modifier: Modifier = Modifier,
    cardWidth: Dp = 40.dp,
    cardHeight: Dp = 64.dp,
    onItemSelected: (Int, Float, Float, Float, Float) -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier) {
        val radius = maxWidth / 2
        items.forEachIndexed { index, card ->
            // The cards spread over 120°, centred on the top of the arc.
            val angle = if (items.size > 1) -60f + 120f * index / (items.size - 1) else 0f
            val rad = Math.toRadians(angle.toDouble())
            val x = radius * sin(rad).toFloat()
            val y = radius * (1 - cos(rad).toFloat())
            Image(
                painter = painterResource(card.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(x, y)
                    .rotate(angle)
                    .size(cardWidth, cardHeight)
                    .clickable {
                        with(density) { onItemSelected(index, x.toPx(), y.toPx(), cardWidth.toPx(), cardHeight.toPx()) }
                    }
            )
        }
    }
}

/** A centred label [topPosition] below the top of its box. */
@Composable
fun CustomIndicator(label: String, topPosition: Dp) {
    Box(Modifier.fillMaxWidth().offset(y = topPosition), contentAlignment = Alignment.TopCenter) {
        Text(text = label, color = Color(0xFF8B7B62), fontSize = 10.sp, textAlign = TextAlign.Center)
    }
}

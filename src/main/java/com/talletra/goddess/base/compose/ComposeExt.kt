/*
 * Small Compose helpers shared by the screens: clicks with or without a ripple, a long press,
 * colours from "#RRGGBB" strings, a gradient background, screen sizes, dp/px conversions and the
 * thin divider line, and a drawable painted behind an element.
 */
package com.talletra.goddess.base.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.talletra.goddess.libbase.utils.StringUtils
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A click without ripple or other indication. It reacts only while enabled and isDealWith are
 * both true.
 */
fun Modifier.noEffectClick(
    enabled: Boolean = true,
    isDealWith: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled && isDealWith,
        onClick = onClick
    )
}

/** The same click, with the modifier passed as the first argument. */
fun noEffectClick(modifier: Modifier, onClick: () -> Unit, isDealWith: Boolean = true): Modifier =
    modifier.noEffectClick(isDealWith = isDealWith, onClick = onClick)

/**
 * Paints a drawable resource, usually a nine-patch, stretched behind the content to the full
 * size of the element.
 */
fun Modifier.draw9Patch(context: Context, resId: Int): Modifier {
    val drawable = ContextCompat.getDrawable(context, resId)
    return drawBehind {
        drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable?.draw(drawContext.canvas.nativeCanvas)
    }
}

/** A click that shows the ripple, or no indication at all when showIndication is false. */
fun Modifier.onClick(showIndication: Boolean = true, onClick: () -> Unit): Modifier =
    if (showIndication) clickable(onClick = onClick) else noEffectClick(onClick = onClick)

/** A long press and a tap, both without a ripple. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.noEffectLongClick(onLongClick: () -> Unit, onClick: () -> Unit): Modifier = composed {
    combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onLongClick = onLongClick,
        onClick = onClick
    )
}

/**
 * A linear gradient of colors across the whole box at angle degrees, measured as in CSS: 0 runs
 * bottom to top, 90 left to right, 180 top to bottom.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = drawBehind {
    val radians = Math.toRadians(angle.toDouble())
    val dx = sin(radians).toFloat()
    val dy = -cos(radians).toFloat()
    // Half the box's extent along the direction, so the gradient spans it corner to corner.
    val half = (abs(size.width * dx) + abs(size.height * dy)) / 2f
    val centre = Offset(size.width / 2f, size.height / 2f)
    drawRect(
        Brush.linearGradient(
            colors,
            start = Offset(centre.x - dx * half, centre.y - dy * half),
            end = Offset(centre.x + dx * half, centre.y + dy * half)
        )
    )
}

/** The colour of a "#RRGGBB" or "#AARRGGBB" string; black when it can't be read. */
fun String.toColor(): Color = Color(StringUtils.getColor(this))

@JvmName("colorOf")
fun toColor(color: String): Color = color.toColor()

/** Screen width in dp. */
@Composable
fun ScreenWidthDp(): Int = LocalConfiguration.current.screenWidthDp

@Composable
fun ScreenWidthByPixels(): Int = with(LocalDensity.current) { ScreenWidthDp().dp.roundToPx() }

@Composable
fun ScreenHeightByPixels(): Int =
    with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }

@Composable
@JvmName("dpToPxOf")
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

@Composable
fun Dp.dpToPx(): Float = dpToPx(this)

@Composable
@JvmName("pxToDpOf")
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
fun Float.pxToDp(): Dp = pxToDp(this)

@Composable
fun Int.pxToDp(): Dp = pxToDp(this.toFloat())

/** A 1dp divider across the width; the modifier may size it otherwise (a vertical line, say). */
@Composable
fun CommonLine(modifier: Modifier = Modifier, color: Color = Color(0xFFEEEEEE)) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}

/** The url with the file server's base in front when it is a relative path (see StringUtil.getWholeUrl). */
fun String?.getWholeUrl(): String? = com.talletra.goddess.mvvm.util.StringUtil.getWholeUrl(this)

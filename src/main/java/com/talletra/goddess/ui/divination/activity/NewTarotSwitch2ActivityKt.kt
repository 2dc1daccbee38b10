/*
 * Computes pixel positions and a graphics-layer modifier for animated tarot cards. The offset
 * helpers return vectors from a card's centre to the screen centre or to a slot's centre, and the
 * modifier turns those into translations. calculateScreenCenter reads LocalConfiguration, so it
 * and its caller must run during composition. cardModifier reads the current TransitionAnimations
 * values on every layer update and maps them to scale, translation, rotation and alpha.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TransitionAnimations
import kotlin.random.Random

// Helpers that work out card offsets, the screen centre and the card graphics modifier.

private fun cardOffsetFromCenter(cardState: CardState, screenCenter: Offset): Offset {
    // Vector from the card's centre to the screen centre, e.g. card at (100,200) size (80,120) and
    // centre (540,960) gives (400,700).
    return Offset(
        screenCenter.x - (cardState.position.x + cardState.size.x / 2f),
        screenCenter.y - (cardState.position.y + cardState.size.y / 2f)
    )
}

@Composable
private fun calculateCardSlotOffset(
    state: CardState, list: List<CardSlotState>, id: Int, offset: Offset,
): Offset {
    // An unknown slot id yields Offset.Zero, so the card does not move.
    val targetSlot = list.firstOrNull { it.id == id } ?: return Offset.Zero
    // Slot centre minus the given offset, with y pushed down a further half card height.
    return Offset(
        x = -offset.x + (targetSlot.position.x + targetSlot.size.x / 2f),
        y = -offset.y + (targetSlot.position.y + targetSlot.size.y / 2f + state.size.y / 2f)
    )
}

@Composable
private fun calculateScreenCenter(density: Density): Offset {
    // Screen dp size is converted to pixels and halved, then y is shifted by 100 px.
    return Offset(
        x = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } / 2f,
        y = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() } / 2f + 100f
    )
}

private fun cardModifier(
    modifier: Modifier,
    cardState: CardState,
    animations: TransitionAnimations,
    currentRotation: Float,
    flipRotation: Float
): Modifier {
    return modifier.then(
        Modifier.graphicsLayer {
            transformOrigin = TransformOrigin.Center
            // Mirror horizontally once the card has turned past its edge.
            scaleX = (animations.scale.value as Float) * if (flipRotation > 90f) -1f else 1f
            scaleY = animations.scale.value as Float
            // Flipped cards also add the slot offset; both paths apply only the y part of
            // offsetOut.
            if (cardState.isFlipped) {
                translationX = animations.offsetSlot.value.x + animations.offset.value.x
                translationY =
                    animations.offsetSlot.value.y + animations.offset.value.y + animations.offsetOut.value.y
                "x isFlipped : ${this.translationX}"
                "y isFlipped : ${this.translationY}"
            } else {
                translationX = animations.offset.value.x
                translationY =
                    animations.offsetOut.value.y + animations.offset.value.y
                "x: ${this.translationX}"
                "y: ${this.translationY}"
            }
            // Camera distance grows with density, so the 3D flip keeps similar perspective across
            // screens.
            cameraDistance = density * 8f
            rotationY = if (cardState.isExpanded) flipRotation else 0f
            // Expanded or closing cards follow the animated tilt; others keep their resting
            // rotation.
            rotationZ = when {
                cardState.isExpanded -> animations.rotationZ.value  as Float
                cardState.isCloseExpandedClick -> animations.rotationZ.value  as Float
                else -> currentRotation
            }
            // Hide the card while it is edge-on during the flip.
            alpha =
                if (cardState.isExpanded && flipRotation > 85f && flipRotation < 95f) 0f else 1f
        }
    )
}

/**
 * Random.nextInt needs a positive bound, so width must exceed 190dp and height 414dp. With density
 * 2 and width 400dp, x falls in [100, 520) px.
 */
fun randomCardOffset(index: Int, density: Float, screenWidth: Dp, screenHeight: Dp): Offset {
    val minX = 50.dp
    val maxX = screenWidth - 100.dp - 90.dp
    val minY = 130.dp
    val maxY = screenHeight - 320.dp - 94.dp

    return Offset(
        x = minX.value * density + Random.nextInt(0, (maxX.value * density).toInt()),
        y = minY.value * density + Random.nextInt(0, (maxY.value * density).toInt())
    )
}

/**
 * Half of the reduced size in pixels, e.g. width 400dp at density 2 gives x = 310 px.
 */
fun centerOffset(density: Float, screenWidth: Dp, screenHeight: Dp): Offset {
    val minX = screenWidth - 90.dp
    val minY = screenHeight - 135.dp
    return Offset(
        x = minX.value * density / 2,
        y = minY.value * density / 2
    )
}

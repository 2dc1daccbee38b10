/*
 * Returns a graphics-layer block that shifts a card by the animated x and y pixels and rotates it
 * by the animated degrees.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.ui.graphics.GraphicsLayerScope

fun shuffleCardLayer(
 animatedX:Float,
 animatedY:Float,
 animatedRotation:Float,

):GraphicsLayerScope.() -> Unit ={
    translationX = animatedX
    translationY = animatedY
    rotationZ = animatedRotation
}

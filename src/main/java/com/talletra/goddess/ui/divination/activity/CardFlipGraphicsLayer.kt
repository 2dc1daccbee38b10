/*
 * Scales a card's layer about its centre once its state reports flipped, using the shared scale
 * animation value; as a graphicsLayer lambda type, an instance can go straight to
 * Modifier.graphicsLayer.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TransitionAnimations

/**
 * 卡牌翻转的图形图层配置
 *
 * 卡牌翻开后，以中心为变换原点设置缩放。
 *
 * @param cardState 要应用效果的卡牌状态
 * @param animations 翻转的动画值
 */
internal class CardFlipGraphicsLayer(
    private val cardState: MutableState<CardState>,
    private val animations: TransitionAnimations
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = with(graphicsLayer) {
        if (cardState.value.isFlipped) {
            transformOrigin = TransformOrigin.Center
            // Both axes read the same value, so scaling stays uniform: 1.2 makes the card 20%
            // wider and 20% taller.
            scaleX = animations.scaleSlot.value
            scaleY = animations.scaleSlot.value
            "x: ${animations.offsetSlot.value.x}"
            "y: ${animations.offsetSlot.value.y}"
        }
    }
}

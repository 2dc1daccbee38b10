/*
 * Supplies shared Compose tween specs for card expand and collapse animations. Every spec lasts
 * 600 ms, expanding ones ease out and collapsing ones ease in, and the variants differ only in
 * their start delay. Callers choose a spec through the getters by passing whether the card is
 * expanding, and each getter returns one of two preset constants, so the same spec instances are
 * reused.
 */
package com.talletra.goddess.beans.divination

import androidx.compose.animation.core.EaseInQuad
import androidx.compose.animation.core.EaseOutQuad
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

/**
 * 卡牌动画规范对象
 * 预定义了扩展和收缩动画的参数
 */
object AnimationSpec {
    /**
     * Expanding waits 500 ms, so its motion runs from 500 to 1100 ms, while COLLAPSE_FLOAT starts
     * at once and ends at 600 ms.
     */
    val EXPAND_FLOAT = tween<Float>(
        durationMillis = 600,
        delayMillis = 500,
        easing = EaseOutQuad
    )
    val COLLAPSE_FLOAT = tween<Float>(
        durationMillis = 600,
        delayMillis = 0,
        easing = EaseInQuad
    )
    val EXPAND_OFFSET = tween<Offset>(
        durationMillis = 600,
        delayMillis = 500,
        easing = EaseOutQuad
    )
    val COLLAPSE_OFFSET = tween<Offset>(
        durationMillis = 600,
        delayMillis = 0,
        easing = EaseInQuad
    )
    /**
     * Unlike the plain pair, both directions here wait 500 ms, so a collapse using this spec
     * finishes at 1100 ms.
     */
    val EXPAND_FLOAT_DELAY = tween<Float>(
        durationMillis = 600,
        delayMillis = 500,
        easing = EaseOutQuad
    )
    val COLLAPSE_FLOAT_DELAY = tween<Float>(
        durationMillis = 600,
        delayMillis = 500,
        easing = EaseInQuad
    )
    /**
     * The offset delay pair waits 1500 ms, a full second longer than the float delay pair, so it
     * ends at 2100 ms.
     */
    val EXPAND_OFFSET_DELAY = tween<Offset>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseOutQuad
    )
    val COLLAPSE_OFFSET_DELAY = tween<Offset>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseInQuad
    )
    /**
     * The slot variants share the 1500 ms delay with the offset delay pair, so the float and
     * offset slot specs have identical timing.
     */
    val EXPAND_FLOAT_SLOT_DELAY = tween<Float>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseOutQuad
    )
    val COLLAPSE_FLOAT_SLOT_DELAY = tween<Float>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseInQuad
    )
    val EXPAND_OFFSET_SLOT_DELAY = tween<Offset>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseOutQuad
    )
    val COLLAPSE_OFFSET_SLOT_DELAY = tween<Offset>(
        durationMillis = 600,
        delayMillis = 1500,
        easing = EaseInQuad
    )

    /**
     * Each getter maps true to the expand spec and false to the collapse spec, so
     * getFloatSpec(false) returns COLLAPSE_FLOAT with no delay.
     */
    fun getFloatSpec(expanding: Boolean) = if (expanding) EXPAND_FLOAT else COLLAPSE_FLOAT
    fun getFloatSpecDelay(expanding: Boolean) =
        if (expanding) EXPAND_FLOAT_DELAY else COLLAPSE_FLOAT_DELAY

    fun getFloatSpecSlotDelay(expanding: Boolean) =
        if (expanding) EXPAND_FLOAT_SLOT_DELAY else COLLAPSE_FLOAT_SLOT_DELAY

    fun getOffsetSpec(expanding: Boolean) = if (expanding) EXPAND_OFFSET else COLLAPSE_OFFSET
    fun getOffsetSpecDelay(expanding: Boolean) =
        if (expanding) EXPAND_OFFSET_DELAY else COLLAPSE_OFFSET_DELAY

    fun getOffsetSpecSlotDelay(expanding: Boolean) =
        if (expanding) EXPAND_OFFSET_SLOT_DELAY else COLLAPSE_OFFSET_SLOT_DELAY
}

/*
 * Groups the Compose State values that animate one card transition, so they travel together as one
 * object.
 */
package com.talletra.goddess.beans.divination

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * Each field is a State, so a composable that reads one recomposes as that animated value changes.
 */
data class TransitionAnimations(
    val scale: State<Float>,
    val offsetOut: State<Offset>,
    val rotationZ: State<Float>,
    val offset: State<Offset>,
    val background: State<Float>,
    val offsetSlot: State<Offset>,
    val scaleSlot: State<Float>
)

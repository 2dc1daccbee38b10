/*
 * A coloured tag of a fortune-change entry: its name and the colour of its dot.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class ColorLabel(
    val name: String? = null,
    val color: String? = null,
) : Serializable

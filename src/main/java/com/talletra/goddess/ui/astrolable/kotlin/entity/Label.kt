/*
 * Serializable pair of a background color string and label text, both nullable.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class Label(
    val bg_color: String?,
    val text: String?
): Serializable

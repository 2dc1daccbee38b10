/*
 * Pairs a TextFieldValue with an isInput flag (true by default) and an optional posArray.
 */
package com.talletra.goddess.beans

import androidx.compose.ui.text.input.TextFieldValue

data class ChatInput(
    val isInput: Boolean = true, val text: TextFieldValue, val posArray: List<List<Int>>? = null
)

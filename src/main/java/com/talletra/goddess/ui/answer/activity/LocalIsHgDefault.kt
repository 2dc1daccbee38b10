/*
 * Declares a static composition local Boolean that reads false unless an ancestor provides another
 * value.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalIsHg = staticCompositionLocalOf { false }

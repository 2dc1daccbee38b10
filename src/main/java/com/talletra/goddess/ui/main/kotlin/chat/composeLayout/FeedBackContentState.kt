/*
 * Each invoke returns a new MutableState starting as an empty string, so callers never share a
 * holder.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 反馈内容状态
 */
internal object FeedBackContentState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

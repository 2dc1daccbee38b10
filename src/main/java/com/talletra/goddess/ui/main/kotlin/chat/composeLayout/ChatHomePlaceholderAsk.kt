/*
 * Draws one grey 14sp hint line asking the user to type the question they want to ask. It uses the
 * same size and color as ChatHomePlaceholderInput, and only the wording differs.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal object ChatHomePlaceholderAsk {
    @Composable
    operator fun invoke() {
        return Text(
            text = "在这里输入你想问的问题...",
            fontSize = 14.sp,
            color = colorResource(id = R.color.color999999)
        )
    }
}

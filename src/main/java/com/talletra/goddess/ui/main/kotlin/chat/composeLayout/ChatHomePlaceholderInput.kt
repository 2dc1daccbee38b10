/*
 * Draws one grey 14sp hint line asking the user to type the question they want to know about. The
 * invoke operator lets callers write ChatHomePlaceholderInput() as if it were a function.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal object ChatHomePlaceholderInput {
    @Composable
    operator fun invoke() {
        return Text(
            text = "在这里输入你想知道的问题...",
            fontSize = 14.sp,
            color = colorResource(id = R.color.color999999)
        )
    }
}

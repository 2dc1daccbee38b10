/*
 * Provides two reusable composable lambdas for the audio chat screen: a fixed 30dp vertical gap
 * for lazy list items and the text label for a confirm button.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

/**
 * Both members are lambdas with receivers, so callers can pass them directly as LazyItemScope item
 * content or as RowScope button content, without wrapping them.
 */
object AudioChatLayout {

    //间隔
    val audioChatSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(30.dp)
            )
        }

    //确定按钮文字
    val audioChatButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "确定",
                fontSize = 16.sp,
                color = colorResource(id = R.color.color3F66ED)
            )
        }
}

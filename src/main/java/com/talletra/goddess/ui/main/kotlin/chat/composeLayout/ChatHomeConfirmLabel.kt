/*
 * Renders the 16sp confirm text in the color3F66ED resource. It matches
 * AudioChatLayout.audioChatButtonLabel, but the RowScope is passed as a plain parameter instead of
 * being the receiver.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal object ChatHomeConfirmLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        return Text(
            text = "确定",
            fontSize = 16.sp,
            color = colorResource(id = R.color.color3F66ED)
        )
    }
}

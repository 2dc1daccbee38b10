/*
 * Keeps fixed composable content as fields of one object, so each lambda is created once and
 * reused. The gift-dialog field passes another field's empty content, so that empty block must be
 * declared before the dialog lambda can run.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

object ComposableSingletonsAudioChatDetailsActivityKt {
    // Empty content passed to the gift dialog.
    val lambda1: @Composable () -> Unit = {}

    /**
     * Runs inside an AnimatedVisibility content scope but ignores that receiver, showing the gift
     * dialog with a default Modifier.
     */
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        GiftDialog(Modifier, lambda1)
    }

    // Empty composable placeholder.
    val lambda3: @Composable () -> Unit = {}

    /**
     * Row content for the report-consultant label; wrapContentHeight centers the text vertically
     * within whatever height the row gives it.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            "举报咨询师",
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = colorResource(R.color.component_color_111111),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

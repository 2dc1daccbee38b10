/*
 * The app's centred confirm dialog in Compose. The first form shows a title with a cancel and a
 * confirm button (only the confirm button when showCancel is false); the second shows the caller's
 * content over one button. A button runs its handler and then onDismissRequest, which the caller
 * uses to stop showing the dialog; a tap outside or back runs onDismissRequest alone.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Every callback defaults to an empty object. If a caller leaves out onDismissRequest, a tap
 * outside or back does nothing, and the dialog stays until the caller stops composing it.
 */
@Composable
fun CommonPopDialog(
    title: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    showCancel: Boolean = true,
    onCancel: () -> Unit = CommonPopDialogCancelNoOp,
    onConfirm: () -> Unit = CommonPopDialogConfirmNoOp,
    onDismissRequest: () -> Unit = CommonPopDialogDismissNoOp,
) {
    // The frame gives both forms the same 300dp white card with 12dp rounded corners.
    CommonPopDialogFrame(onDismissRequest) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
            color = Color(0xFF24252A),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // When showCancel is false, the confirm button is the only weighted child, so it takes
            // the whole row inside the 20dp side padding.
            if (showCancel) {
                // Both buttons carry weight(1f), so they split the row evenly around the 12dp gap.
                // On a 300dp card that leaves (300 - 40 - 12) / 2 = 124dp each.
                DialogButton(cancelText, Color(0xFFF2F3F7), Color(0xFF666666), Modifier.weight(1f),
                    CommonPopDialog4LeftAction(onCancel, onDismissRequest))
            }
            DialogButton(confirmText, Color(0xFF262DB1), Color.White, Modifier.weight(1f),
                CommonPopDialog4RightAction(onConfirm, onDismissRequest))
        }
    }
}

/**
 * This form takes onDismissRequest before onConfirm, the reverse of the title form, so positional
 * calls must follow this order.
 */
@Composable
fun CommonPopDialog(
    confirmText: String,
    content: @Composable ColumnScope.() -> Unit,
    onDismissRequest: () -> Unit = CommonPopDialogContentDismissNoOp,
    onConfirm: () -> Unit = CommonPopDialogContentConfirmNoOp,
) {
    CommonPopDialogFrame(onDismissRequest) {
        // The content runs in the card's ColumnScope, so its items stack above the button and can
        // use column modifiers such as align or weight.
        content()
        // The single button spans the card's width less 20dp on each side, with 20dp below it.
        DialogButton(confirmText, Color(0xFF262DB1), Color.White,
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            CommonPopDialog11CenterAction(onConfirm, onDismissRequest))
    }
}

@Composable
private fun CommonPopDialogFrame(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Back and taps outside reach onDismissRequest here, and the dialog itself stays on screen
    // only while it is composed.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier.width(300.dp).clip(RoundedCornerShape(12.dp)).background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}

@Composable
private fun DialogButton(text: String, background: Color, textColor: Color, modifier: Modifier, onClick: () -> Unit) {
    // The 20dp corner radius is half the 40dp height, which gives the button round ends. Clipping
    // before the background rounds the fill. The click sits outside the padding, so the whole 40dp
    // pill is tappable, and the 10dp top padding lowers the 14sp text towards the middle.
    Text(
        text = text,
        modifier = modifier.height(40.dp).clip(RoundedCornerShape(20.dp)).background(background)
            .noEffectClick(onClick = onClick).padding(top = 10.dp),
        color = textColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

/*
 * Shared Compose pieces: the end-of-list footer, the empty-list text and a dialog that sits at the
 * bottom of the screen across its full width.
 */
package com.talletra.goddess.base.compose

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

/** The footer under the last page of a list. */
@Composable
fun LoadMoreEndLayout(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        Text(text = "没有更多了", color = Color(0xFF999999), fontSize = 12.sp)
    }
}

/** Shown in place of a list that has no entries. */
@Composable
fun EmptyLayout(modifier: Modifier = Modifier, text: String = "暂无数据") {
    Box(modifier.fillMaxWidth().padding(vertical = 60.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = Color(0xFF999999), fontSize = 14.sp)
    }
}

/** A dialog at the bottom edge, as wide as the screen. */
@Composable
fun BottomDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        (LocalView.current.parent as? DialogWindowProvider)?.window?.setGravity(Gravity.BOTTOM)
        content()
    }
}

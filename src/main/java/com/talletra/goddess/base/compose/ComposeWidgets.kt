/*
 * Shared Compose pieces: the end-of-list footer, the empty-list text and a dialog that sits at the
 * bottom of the screen across its full width.
 */
package com.talletra.goddess.base.compose

import com.talletra.goddess.R
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import com.talletra.goddess.base.compose.refreshLayout.PullRefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import kotlinx.coroutines.launch
import androidx.compose.ui.res.colorResource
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

/** The meditation screens' empty list (missing, written from its callers): the empty text over [bgColor]. */
@Composable
fun MeditationEmptyLayout(bgColor: Int = R.color.transparent) {
    EmptyLayout(Modifier.fillMaxSize().background(colorResource(bgColor)))
}

/** Pull-to-refresh around a scrolling column (missing, written from its callers); [content] gets its modifier. */
@Composable
fun PullRefresh(onRefresh: () -> Unit, content: @Composable (Modifier) -> Unit) {
    val state = rememberRefreshLayoutState()
    val scope = rememberCoroutineScope()
    PullRefreshLayout(state = state, onRefresh = {
        onRefresh()
        scope.launch { state.finishRefresh() }
    }) {
        content(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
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

/** One of the app's icons, drawn in its own colours. */
@Composable
fun AstroIcon(resId: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(resId), contentDescription, modifier)

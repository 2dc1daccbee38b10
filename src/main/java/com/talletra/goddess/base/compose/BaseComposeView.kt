/*
 * The frame of the Compose base screens: a top bar over the page body on the page's background.
 * topBarLayout replaces the whole bar; without it the bar is a back button (onBack, or finishing
 * the activity), the title and the right slot. When the window does not fit the system bars the
 * body is drawn under the bar instead of below it. DeprecatedNetworkStateContent draws the body of
 * a request's state, with ErrorLayout offering a retry.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseToolbar(
    isFitsSystemWindow: Boolean = true,
    topBarLayout: (@Composable () -> Unit)? = null,
    titleLayout: @Composable () -> Unit = {},
    toolbarBgColor: Color = Color.White,
    contentColor: Color = Color.Transparent,
    contentBrush: Brush? = null,
    onBack: (() -> Unit)? = null,
    rightLayout: @Composable (Modifier) -> Unit = {},
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val background = if (contentBrush != null) Modifier.background(contentBrush)
    else Modifier.background(contentColor)
    val bar = @Composable {
        Box(Modifier.fillMaxWidth().background(toolbarBgColor)) {
            if (topBarLayout != null) {
                topBarLayout()
            } else {
                CenterAlignedTopAppBar(
                    title = titleLayout,
                    modifier = Modifier.statusBarsPadding().height(50.dp),
                    navigationIcon = BaseToolbarBackButton(onBack, context),
                    actions = { rightLayout(Modifier.align(Alignment.CenterVertically)) },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent)
                )
            }
        }
    }
    if (isFitsSystemWindow) {
        Column(Modifier.fillMaxSize().then(background)) {
            bar()
            Box(Modifier.fillMaxWidth().weight(1f)) { content() }
        }
    } else {
        Box(Modifier.fillMaxSize().then(background)) {
            content()
            bar()
        }
    }
}

/** The page body by request state: the data on success, the error layout, or the loading slot. */
@Composable
fun DeprecatedNetworkStateContent(
    uiState: Result<Any?>,
    onSuccess: @Composable (Any?) -> Unit,
    onError: @Composable (Throwable) -> Unit,
    loadingContent: @Composable () -> Unit = {}
) {
    when (uiState) {
        is Result.Success -> onSuccess(uiState.data)
        is Result.Error -> onError(uiState.exception)
        is Result.Loading -> if (uiState.showLoading) loadingContent()
    }
}

/** A failed request: its message and a button that runs onRetry. */
@Composable
fun ErrorLayout(throwable: Throwable, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "加载失败", color = Color(0xFF9FA1AA), fontSize = 14.sp)
        throwable.message?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, color = Color(0xFF9FA1AA), fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
        }
        Text(
            text = "重新加载",
            color = Color(0xFF262DB1),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 16.dp).noEffectClick(onClick = onRetry)
        )
    }
}

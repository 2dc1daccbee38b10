/*
 * Builds a chat details screen in Jetpack Compose inside an AppCompat activity. chatDetailsScreen
 * places the chat layout and a refresh indicator in one pull-to-refresh box. chatContent lays
 * messages out in a lazy list that hides the soft keyboard when touched. Both composables take a
 * ChatDetailsViewModel from viewModel(), and the activity also keeps its own lazily created
 * instance. The refresh flag is the one piece of state that both the pull gesture and the
 * indicator read.
 */
package com.talletra.goddess.ui.consult.activity

import android.app.Service
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import kotlinx.coroutines.launch

class AudioChatDetailsActivity : AppCompatActivity() {

    // ============================================================
    // 界面内容
    // ============================================================
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun chatContent(
        modifier: Modifier,
        isImeVisible: Boolean,
        model: ChatDetailsViewModel = viewModel(),
    ) {
        // The same list state goes to imeScroll and to the LazyColumn, so whatever imeScroll does
        // acts on this list's scroll position.
        val lazyState = rememberLazyListState()
        imeScroll(state = lazyState, isImeVisible = isImeVisible)
        val screenWidthDp = ScreenWidthDp()
        // Message bubbles leave 124dp of the screen width free
        val boxWidth = remember(screenWidthDp) { (screenWidthDp - 124).dp }
        // The controller can be null when no keyboard controller is available, hence the safe call
        // below.
        val keyboard = LocalSoftwareKeyboardController.current
        // The touch filter returns false, so the event is not consumed and the list still scrolls
        // while the keyboard is hidden.
        LazyColumn(
            modifier = modifier
                .padding(top = 16.dp)
                .pointerInteropFilter(onTouchEvent = {
                    keyboard?.hide()
                    false
                }),
            state = lazyState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = {
            }
        )
    }

    // ============================================================
    // 界面视图
    // ============================================================
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun chatDetailsScreen(modifier: Modifier = Modifier, model: ChatDetailsViewModel = viewModel()) {
        // rememberSaveable keeps the refreshing flag across configuration changes such as
        // rotation, where a plain remember would reset it.
        val refreshingState = rememberSaveable { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(Unit) { }
        // Pull-to-refresh state reads refreshingState, so the gesture and the indicator below
        // always show the same flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshingState.value,
            onRefresh = {
                coroutineScope.launch {
                    refreshingState.value = true
                    refreshingState.value = false
                }
            }
        )
        // Navigation bar and IME padding are applied before fillMaxSize, so the content fills only
        // the area left above those insets. Pull-to-refresh is enabled only while model.surplusNum
        // is non-zero.
        Box(
            modifier = modifier
                .navigationBarsPadding()
                .imePadding()
                .fillMaxSize()
                .pullRefresh(pullRefreshState, model.surplusNum != 0)
                .background(colorResource(R.color.white_lucency)),
            contentAlignment = Alignment.TopStart
        ) {
            chatDetailsLayout(modifier, isImeVisible = LocalIsAstrologer.current)
            // The indicator is declared after the layout, so it is drawn above it, pinned
            // top-centre 20dp down.
            PullRefreshIndicator(
                refreshing = refreshingState.value,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                contentColor = colorResource(R.color.base_text_color_E9)
            )
        }
    }

    // ============================================================
    // 界面环境
    // ============================================================

    // 视图模型
    private val chatDetailsViewModel by lazy { ViewModelProvider(this)[ChatDetailsViewModel::class.java] }

    // 底部栏高度
    private val bottomBarHeight by lazy {
        // The lazy delegate delays getSystemService until the context is attached. If the cast
        // fails, the height falls back to 0. For example, a 2400px-tall display gives (2400 *
        // 0.43).toInt() = 1032px.
        val wms = getSystemService(Service.WINDOW_SERVICE) as? WindowManager
        ((wms?.defaultDisplay?.height ?: 0) * 0.43f).toInt()
    }
}

/*
 * Provides a pull-to-refresh and load-more container. Nested scroll events from the content go to
 * a RefreshNestedScrollConnection, which moves the shared RefreshLayoutState's offsetY; that
 * offset slides the content and uncovers a header hidden above it or a footer hidden below it. Two
 * effects watch the refreshing and loading-more statuses. When one becomes ActionInProgress, the
 * offset is pinned to the measured header or footer height and the callback fires. When it resets,
 * the offset animates back to zero, the state goes idle, and the content may be scrolled by the
 * captured offset.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private const val TAG = "RefreshLayout"

private fun String.debugLog(tag: String) = LogUtils.d(tag, this)

@Composable
fun PullRefreshLayout(
    modifier: Modifier = Modifier,
    state: RefreshLayoutState = rememberRefreshLayoutState(),
    enableRefresh: Boolean = true,
    header: @Composable (BoxScope.(ActionState.RefreshingState) -> Unit) = { state ->
        RefreshHeader(
            refreshingState = state
        )
    },
    onRefresh: () -> Unit = {},
    content: @Composable BoxScope.(RefreshLayoutState) -> Unit,
) {
    // Load more is switched off and no content scroll state is passed, so a reset here only
    // animates the offset and never scrolls the content.
    RefreshLayout(
        modifier = modifier,
        state = state,
        header = header,
        enableRefresh = enableRefresh,
        enableLoadMore = false,
        onRefresh = onRefresh,
        content = content,
    )
}

@Composable
fun RefreshLayout(
    modifier: Modifier = Modifier.background(Color.White),
    state: RefreshLayoutState = rememberRefreshLayoutState(),
    header: @Composable ( BoxScope.(ActionState.RefreshingState) -> Unit) = { state ->
        RefreshHeader(
            refreshingState = state
        )
    },
    footer: @Composable (BoxScope.(ActionState.LoadingMoreState) -> Unit) = {
        RefreshFooter(
            loadingMoreState = it
        )
    },
    enableRefresh: Boolean = true,
    enableLoadMore: Boolean = false,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    contentScrollState: ScrollableState? = null,
    footerPaddingBottom: Dp = Dp.Unspecified,
    content: @Composable BoxScope.(RefreshLayoutState) -> Unit,
) {
    // These hold the measured heights in pixels and are written by onSizeChanged below; they stay
    // 0 until the first layout.
    val headerHeight = remember { mutableIntStateOf(0) }
    val footerHeight = remember { mutableIntStateOf(0) }

    val coroutineScope = rememberCoroutineScope()
    // The connection is remembered once with the initial flags, so the two assignments below push
    // the current flags into it on every recomposition.
    val connection = remember { RefreshNestedScrollConnection(state, coroutineScope, enableRefresh, enableLoadMore) }
    connection.enableRefresh = enableRefresh
    connection.enableLoadMore = enableLoadMore

    LaunchedEffect(state.refreshingState, enableRefresh) {
        // collectLatest cancels the running branch when the status changes, so an in-flight
        // animation or reset is abandoned for the newer status.
        snapshotFlow { state.refreshingState.componentStatus }.collectLatest {
            "RefreshLayout: refreshingState = $it".debugLog(TAG)
            when {
                it == ActionComponentStatus.ActionInProgress -> {
                    // With a 150px header the offset is held at 150, showing the whole header
                    // while onRefresh runs.
                    state.animateOffsetTo(headerHeight.intValue.toFloat())
                    onRefresh()
                }
                it.isResetting -> {
                    // The offset is captured before the reset animation changes it, so the
                    // parallel scroll uses the pre-reset value.
                    val offsetY = state.offsetY
                    val resetJob = launch {
                        state.animateOffsetTo(0f)
                        state.idle()
                    }
                    launch {
                        // The scroll is skipped when the offset is already zero, when the content
                        // is being scrolled, or when no scroll state was given; for example, a
                        // captured -120 scrolls the content by 120.
                        if (offsetY != 0f && contentScrollState?.isScrollInProgress != true) {
                            contentScrollState?.animateScrollBy(-offsetY)
                        }
                    }.join()
                    resetJob.join()
                }
                (it == ActionComponentStatus.IDLE) -> {
                    // This branch also runs after the reset branch calls idle, when the offset is
                    // already zero.
                    state.animateOffsetTo(0f)
                }
            }
        }
    }

    LaunchedEffect(state.loadingMoreState, enableLoadMore) {
        snapshotFlow { state.loadingMoreState.componentStatus }.collectLatest {
            when {
                it == ActionComponentStatus.ActionInProgress -> {
                    // The offset is negative, so with an 80px footer the content moves up by 80
                    // and the footer rises into view.
                    state.animateOffsetTo(-footerHeight.intValue.toFloat())
                    onLoadMore()
                }
                it.isResetting -> {
                    val offsetY = state.offsetY
                    val resetJob = launch {
                        state.animateOffsetTo(0f)
                        state.idle()
                    }
                    val scrollJob = launch {
                        if(offsetY != 0f && contentScrollState?.isScrollInProgress != true) {
                            contentScrollState?.animateScrollBy(-offsetY)
                        }
                    }
                    resetJob.join()
                    scrollJob.join()
                }
                (it == ActionComponentStatus.IDLE) -> {
                    state.animateOffsetTo(0f)
                }
            }
        }
    }


    // Clipping keeps the header and footer, which are placed outside this box, invisible until the
    // offset translates them in.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds()
            .nestedScroll(connection)
    ) {
        // 头部
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // The header reports its real size but is placed one height above the top
                        // edge; with a 150px header and offsetY 60, its bottom 60px show.
                        placeable.placeRelative(0, -placeable.height)
                    }
                }
                .graphicsLayer {
                    // Only a positive (pull-down) offset moves the header; a negative offset
                    // leaves it hidden.
                    translationY =
                        (if (state.offsetY > 0) state.offsetY else 0f)
                }
                .onSizeChanged { size ->
                    state.refreshingState.triggerDistancePx = size.height
                    // This height also becomes the refreshing state's trigger distance.
                    headerHeight.intValue = size.height
                }
        ) {
            header(state.refreshingState)
        }
        // 内容
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset {
                    // The fractional offset is rounded to whole pixels, so content and header may
                    // differ by under one pixel.
                    IntOffset(
                        0, state.offsetY.roundToInt()
                    )
                }
        ) {
            content(state)
        }
        // 尾部
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // The footer is bottom-aligned, then placed one height lower, so it starts
                        // just below the visible area.
                        placeable.placeRelative(0, placeable.height)
                    }
                }
                .then(
                    if (footerPaddingBottom != Dp.Unspecified) {
                        // A given footerPaddingBottom lifts the footer's resting position by that
                        // amount.
                        Modifier.offset(y = -footerPaddingBottom)
                    } else {
                        Modifier
                    }
                )
                .graphicsLayer {
                    // Only a negative (pull-up) offset moves the footer.
                    translationY = (if (state.offsetY < 0) state.offsetY else 0f)
                }
                .onSizeChanged { size ->
                    state.loadingMoreState.triggerDistancePx = size.height
                    // The measured height is both the load-more trigger distance and the offset
                    // used while loading.
                    footerHeight.intValue = size.height
                }
                .align(Alignment.BottomCenter)
        ) {
            footer(state.loadingMoreState)
        }
    }
}

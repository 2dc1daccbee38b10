/*
 * The default header and footer of RefreshLayout: a spinner while the action runs and one line of
 * text telling the phase of the pull.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Reading componentStatus, a snapshot state, recomposes the text as the pull changes phase;
 * statuses without their own case, such as IDLE and Dragging, fall to the default pull-down
 * prompt.
 */
@Composable
fun RefreshHeader(refreshingState: ActionState.RefreshingState) {
    val text = when (refreshingState.componentStatus) {
        // ReadyForAction means the pull has reached triggerDistancePx, so this text asks the user
        // to let go.
        ActionComponentStatus.ReadyForAction -> "释放立即刷新"
        ActionComponentStatus.ActionInProgress -> "正在刷新..."
        ActionComponentStatus.ActionSuccess -> "刷新完成"
        ActionComponentStatus.ActionFailed -> "刷新失败"
        else -> "下拉可以刷新"
    }
    // The spinner shows only while the action runs; success and failure show text alone.
    ActionRow(refreshingState.componentStatus == ActionComponentStatus.ActionInProgress, text)
}

@Composable
fun RefreshFooter(loadingMoreState: ActionState.LoadingMoreState) {
    val text = when {
        // hasMore is checked first, so once finishLoadMore(hasMore = false) has run, the footer
        // keeps its no-more-data text whatever the status is.
        !loadingMoreState.hasMore -> "没有更多数据了"
        loadingMoreState.componentStatus == ActionComponentStatus.ReadyForAction -> "释放立即加载"
        loadingMoreState.componentStatus == ActionComponentStatus.ActionInProgress -> "正在加载..."
        loadingMoreState.componentStatus == ActionComponentStatus.ActionSuccess -> "加载完成"
        loadingMoreState.componentStatus == ActionComponentStatus.ActionFailed -> "加载失败"
        else -> "上拉加载更多"
    }
    ActionRow(loadingMoreState.componentStatus == ActionComponentStatus.ActionInProgress, text)
}

/**
 * The default header and footer only pass their state on to RefreshHeader and RefreshFooter.
 */
@Composable
fun DefaultRefreshHeader(state: ActionState.RefreshingState) = RefreshHeader(refreshingState = state)

@Composable
fun DefaultRefreshFooter(state: ActionState.LoadingMoreState) = RefreshFooter(loadingMoreState = state)

@Composable
private fun ActionRow(inProgress: Boolean, text: String) {
    // This fixed 56dp is the header or footer height, which ActionState's triggerDistancePx
    // describes as the pull needed before releasing starts the action.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (inProgress) {
            // The end padding sits inside the 18dp box, so it separates the spinner from the text
            // without widening the row.
            CircularProgressIndicator(modifier = Modifier.size(18.dp).padding(end = 2.dp), strokeWidth = 2.dp)
        }
        Text(text = text, color = Color(0xFF666666), fontSize = 13.sp, modifier = Modifier.padding(start = 6.dp))
    }
}

/*
 * Same set of lambdas as the meditation screen's, kept separately for the history screen. Refresh
 * and load-more states are handed to the default header and footer, and an invisible divider
 * separates rows.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talletra.goddess.base.compose.refreshLayout.ActionState
import com.talletra.goddess.base.compose.refreshLayout.DefaultRefreshFooter
import com.talletra.goddess.base.compose.refreshLayout.DefaultRefreshHeader

internal object ComposableSingletonsMeditationHistoryActivityKt {
    val refreshHeader: @Composable BoxScope.(ActionState.RefreshingState) -> Unit =
        { state: ActionState.RefreshingState ->
            DefaultRefreshHeader(state)
        }

    /**
     * Forwards the loading-more state as is, so the footer's display depends only on
     * DefaultRefreshFooter.
     */
    val loadMoreFooter: @Composable BoxScope.(ActionState.LoadingMoreState) -> Unit =
        { state: ActionState.LoadingMoreState ->
            DefaultRefreshFooter(state)
        }

    /**
     * Keeps the divider's default thickness as spacing between rows while showing no colour.
     */
    val transparentDivider: @Composable () -> Unit = {
        Divider(color = Color.Transparent)
    }
}

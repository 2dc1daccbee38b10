/*
 * Holds shared composable lambdas for a refreshable list. The pull-to-refresh header and the
 * load-more footer pass their action state straight to the default indicators, and a divider is
 * drawn with no visible colour.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talletra.goddess.base.compose.refreshLayout.ActionState
import com.talletra.goddess.base.compose.refreshLayout.DefaultRefreshFooter
import com.talletra.goddess.base.compose.refreshLayout.DefaultRefreshHeader

internal object ComposableSingletonsMeditationActivityKt {
    /**
     * Forwards the refreshing state unchanged, so all of the header's look and behaviour come from
     * DefaultRefreshHeader.
     */
    val refreshHeader: @Composable BoxScope.(ActionState.RefreshingState) -> Unit =
        { state: ActionState.RefreshingState ->
            DefaultRefreshHeader(state)
        }

    val loadMoreFooter: @Composable BoxScope.(ActionState.LoadingMoreState) -> Unit =
        { state: ActionState.LoadingMoreState ->
            DefaultRefreshFooter(state)
        }

    /**
     * A transparent divider keeps its default thickness as empty space but shows no line.
     */
    val transparentDivider: @Composable () -> Unit = {
        Divider(color = Color.Transparent)
    }
}

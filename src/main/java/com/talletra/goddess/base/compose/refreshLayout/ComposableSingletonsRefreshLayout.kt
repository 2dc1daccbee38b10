/*
 * Holds shared composable lambdas that draw the default refresh header and load-more footer, each
 * inside a BoxScope from the matching ActionState.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRefreshLayout {
  @Suppress("ktlint:standard:backing-property-naming")
  internal var `lambda-1`: @Composable BoxScope.(ActionState.RefreshingState) -> Unit =
    { DefaultRefreshHeader(it) }

  @Suppress("ktlint:standard:backing-property-naming")
  internal var `lambda-2`: @Composable BoxScope.(ActionState.LoadingMoreState) -> Unit =
    { DefaultRefreshFooter(it) }

  /**
   * Draws the same default header as lambda-1, yet reassigning either var leaves the other
   * unchanged.
   */
  @Suppress("ktlint:standard:backing-property-naming")
  internal var `lambda-3`: @Composable BoxScope.(ActionState.RefreshingState) -> Unit =
    { DefaultRefreshHeader(it) }
}

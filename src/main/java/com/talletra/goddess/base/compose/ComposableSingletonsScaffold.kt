/*
 * Holds four empty composable lambdas in one object; each is a shared, reusable no-op slot that
 * renders nothing.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsScaffold {
    val lambda1: @Composable () -> Unit = @Composable {}

    val lambda2: @Composable () -> Unit = @Composable {}

    val lambda3: @Composable () -> Unit = @Composable {}

    val lambda4: @Composable () -> Unit = @Composable {}
}

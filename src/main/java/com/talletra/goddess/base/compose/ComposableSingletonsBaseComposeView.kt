/*
 * Groups reusable composable lambdas in one object so each is a single shared instance: empty
 * no-op slots, a tinted left-arrow icon and two loading indicators that take a Modifier.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R

internal object ComposableSingletonsBaseComposeView {
    val lambda1: @Composable () -> Unit = @Composable {}

    val lambda2 = @Composable {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowLeft,
            contentDescription = "返回",
            modifier = Modifier.size(26.dp),
            tint = colorResource(R.color.color_333333),
        )
    }

    val lambda3: @Composable () -> Unit = @Composable {}

    /**
     * Passes the caller's modifier and the asset name loading.json to LottieLoader.
     */
    val lambda4: @Composable (Modifier) -> Unit = @Composable { modifier: Modifier ->
        LottieLoader(modifier, "loading.json")
    }

    /**
     * Drops its modifier argument, so LoadingView gets none of the caller's sizing or placement.
     */
    val lambda5: @Composable (Modifier) -> Unit = @Composable { modifier: Modifier ->
        LoadingView()
    }
}

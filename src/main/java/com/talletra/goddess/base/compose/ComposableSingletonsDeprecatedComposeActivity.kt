/*
 * Keeps two reusable composable lambdas in a single object: a loading indicator that takes a
 * Modifier and a left-arrow icon.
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
import com.talletra.goddess.libbase.utils.LogUtils

internal object ComposableSingletonsDeprecatedComposeActivity {
    val lambda1: @Composable (Modifier) -> Unit = @Composable { modifier: Modifier ->
        LogUtils.e("loading====")
        LottieLoader(modifier, "loading.json")
    }

    val lambda2 = @Composable {
        // Fixed at 26 dp, with tint color_333333 read from resources during composition.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowLeft,
            contentDescription = "返回",
            modifier = Modifier.size(26.dp),
            tint = colorResource(R.color.color_333333),
        )
    }
}

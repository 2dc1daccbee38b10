/*
 * Provides one reusable back icon: a 26dp left-pointing filled arrow, tinted from a color resource
 * and carrying a content description.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R

object ComposableSingletonsMineGiftPackActivityKt {
    /**
     * Screen readers announce the description string, and colorResource resolves the tint from
     * resources during composition.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.KeyboardArrowLeft,
            "返回",
            Modifier.size(26.dp),
            colorResource(R.color.component_color_111111)
        )
    }
}

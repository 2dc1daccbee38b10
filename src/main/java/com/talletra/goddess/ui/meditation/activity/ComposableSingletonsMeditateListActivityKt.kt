/*
 * Holds fixed composable lambdas for a meditation list screen: a slider slot that draws nothing, a
 * heading item and a trailing spacer item. Each lambda is built once and kept in a val, so every
 * caller gets the same instance on each recomposition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal object ComposableSingletonsMeditateListActivityKt {
    // Slider slot that draws nothing
    val emptySliderContent: @Composable (SliderState) -> Unit = { _: SliderState ->
    }

    /**
     * Heading row for a lazy list. Its colour is read from the R.color.bg_3e3e3e resource at
     * composition time rather than fixed in code.
     */
    val catalogTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "目录", modifier = Modifier
                .padding(start = 16.dp, bottom = 9.dp),
            color = colorResource(R.color.bg_3e3e3e),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Adds 80dp of blank height as a list item. It draws nothing.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}

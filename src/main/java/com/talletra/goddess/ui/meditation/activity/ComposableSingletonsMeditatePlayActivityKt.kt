/*
 * Keeps one shared composable that draws a 24dp play icon and has the shape of a slider slot that
 * takes a SliderState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R

internal object ComposableSingletonsMeditatePlayActivityKt {
    /**
     * The SliderState is ignored, so the icon looks the same at every slider position. The null
     * contentDescription means accessibility services skip it.
     */
    val sliderThumbIcon: @Composable (SliderState) -> Unit = { _: SliderState ->
        Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

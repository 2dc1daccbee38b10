/*
 * A read-only row of five stars, the first selectNum of them lit, as a comment's score shows.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RatingBar2(modifier: Modifier = Modifier, selectNum: Int, starSize: Dp = 12.dp) {
    Row(modifier) {
        // Stars count from 1, so selectNum 3 lights stars 1 to 3; a value of 0 or below lights
        // none, and 6 or above lights all five.
        for (i in 1..5) {
            // Each star is tinted rather than swapped, so lit and unlit stars share one icon and
            // one size.
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = if (i <= selectNum) Color(0xFFFFB400) else Color(0xFFDDDDDD)
            )
        }
    }
}

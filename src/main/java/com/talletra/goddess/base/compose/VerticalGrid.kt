/*
 * A non-lazy grid for short lists inside scrolling screens: the items in rows of `columns` equal
 * cells, the last row padded with empty cells.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun <T> VerticalGrid(
    modifier: Modifier = Modifier,
    list: List<T>,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (T) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // A columns value below 1 is raised to 1, so chunked never gets zero; 7 items in 3 columns
        // give rows of 3, 3 and 1.
        list.chunked(columns.coerceAtLeast(1)).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = horizontalArrangement) {
                row.forEach { item ->
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopCenter) { content(item) }
                }
                // Weighted spacers fill the short last row so its cells keep the width of a full
                // row, so the row of 1 above gets 2. A negative count adds nothing.
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

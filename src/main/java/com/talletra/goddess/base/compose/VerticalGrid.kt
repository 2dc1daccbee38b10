/*
 * A grid that is not lazy: the list is laid out in rows of a fixed number of equal-width cells,
 * so it can sit inside a scrolling column. A short last row keeps its cells at the same width.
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
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (T) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        list.chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { item ->
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) { content(item) }
                }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

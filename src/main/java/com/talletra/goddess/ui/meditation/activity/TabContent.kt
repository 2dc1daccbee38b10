/*
 * Renders one tab's label inside a box and row. The title is drawn dark and semibold when this
 * tab's index matches the selected tab, and gray with normal weight otherwise, followed by a small
 * gap.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal class TabContent(
    private val index: Int,
    private val title: String,
    private val type: State<Int>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope:ColumnScope) {
        // Selection is decided by comparing index with MeditationActivity.getSelectedTab(type).
        // For example, a tab built with index 1 is shown as selected only while that call returns
        // 1, and every other tab is drawn gray.
        val selected = MeditationActivity.getSelectedTab(type) == index
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    fontSize  = 16.sp,
                    color = colorResource(if (selected) R.color.text_black else R.color.text_gray_line),
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
                // This 4.dp spacer adds trailing space after the title within the row.
                Spacer(modifier=Modifier.width(4.dp))
            }
        }
    }
}

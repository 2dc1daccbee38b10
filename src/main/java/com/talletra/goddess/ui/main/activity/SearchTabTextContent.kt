/*
 * Draws a search tab's label text, with a style that depends on whether the tab is selected.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

class SearchTabTextContent(private val isSelected: Boolean, private val text: String) {

    @Composable
    operator fun invoke(tabScope: ColumnScope) {

        // A selected tab gets SemiBold weight and the black2 color, and any other tab gets Normal
        // and black9. The size is 14sp either way, so selection changes only weight and tint.
        val fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal

        Text(
            text = text,
            color = colorResource(id = if (isSelected) R.color.black2 else R.color.black9),
            fontSize = 14.sp,
            fontWeight = fontWeight
        )
    }
}

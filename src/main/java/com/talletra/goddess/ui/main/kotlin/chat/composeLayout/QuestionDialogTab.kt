/*
 * Draws one tab header into a column: the title, and below it a short rounded bar only when the
 * tab is selected. The selection flag switches font size, weight and color together.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class QuestionDialogTab(
    private val isSelected: Boolean, // 是否选中
    private val title: String, // 显示文本
): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // 选中时字号更大
        val fontSize = if (isSelected) 16.sp else 14.sp

        // Unselected titles are 2sp smaller and get 2dp of top padding, so they sit slightly lower
        // than a selected title, which has no padding.
        Text(
            title,
            modifier = Modifier.padding(top = if (isSelected) 0.dp else 2.dp),
            color = if (isSelected) colorResource(2131100058) else colorResource(2131100075),
            fontSize = fontSize,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
        )
        // 选中时显示下划线
        if (isSelected) {
            // The underline bar is 14dp by 4dp with 2dp-rounded corners. It uses the same color
            // resource as the selected title and sits 3dp below it.
            Spacer(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(width = 14.dp, height = 4.dp) // 下划线宽度
                    .background(colorResource(2131100058), RoundedCornerShape(2.dp))
            )
        }
    }
}

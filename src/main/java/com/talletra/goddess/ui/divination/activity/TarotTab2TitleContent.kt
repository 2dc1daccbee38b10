/*
 * Draws one tab title whose look depends on a selection flag fixed at construction: selected
 * titles are SemiBold white, others Normal color_F7F7F7, matching the inline text in
 * TarotScrollableTabContent. Because isTabSelected is a constructor value, a new instance is
 * needed when selection changes.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.beans.QuestionDrawIntro

class TarotTab2TitleContent(
    private val taroTab: QuestionDrawIntro.QuestionDrawTab,
    private val isTabSelected: Boolean
) {
    @Composable
    fun Content() {
        Text(
            text = taroTab.tab_name,
            fontSize = 14.sp,
            fontWeight = if (isTabSelected) FontWeight.SemiBold else FontWeight.Normal,
            color = colorResource(
                id = if (isTabSelected) R.color.white else R.color.color_F7F7F7
            )
        )
    }
}

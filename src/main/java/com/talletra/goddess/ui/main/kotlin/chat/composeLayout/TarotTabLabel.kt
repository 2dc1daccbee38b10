/*
 * Renders one tarot tab's name as 14sp text, styled by whether that tab is selected.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.beans.TaroIntro

internal class TarotTabLabel(
    private val taroTab: TaroIntro.TaroTab,
    private val isTabSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        // Both colour and weight follow isTabSelected: a selected tab draws in white2 at SemiBold,
        // and an unselected one in pinkColor at Normal.
        Text(
            text = taroTab.tab_name,
            color = colorResource(if (isTabSelected) R.color.white2 else R.color.pinkColor),
            fontSize = 14.sp,
            fontWeight = if (isTabSelected) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            }
        )
    }
}

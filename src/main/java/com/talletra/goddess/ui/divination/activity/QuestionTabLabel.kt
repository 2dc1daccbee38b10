/*
 * Draws a tab's name, switching on selection: SemiBold in the selected color resource, or Normal
 * weight in the same muted color resource that the pager's intro text uses.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.beans.QuestionDrawIntro

@Composable
internal fun QuestionTabLabel(taroTab: QuestionDrawIntro.QuestionDrawTab, isTabSelected: Boolean) {
    Text(
        text = taroTab.tab_name,
        fontSize = 14.sp,
        fontWeight = if (isTabSelected) {
            FontWeight.SemiBold
        } else {
            FontWeight.Normal
        },
        color = colorResource(id = if (isTabSelected) R.color.c_8B6DE8 else R.color.c_c0ccda),
    )
}

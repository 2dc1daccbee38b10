/*
 * Supplies two fixed composables for the chat-details reply screen: a grey hint paragraph and a
 * themed confirm label for a row-scoped slot.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

object ComposableSingletonsChatDetailsItemScreenKt {
    /**
     * Placeholder hint explaining how to describe an answer; a lineHeight of 23.sp over 14.sp text
     * leaves about 9sp between wrapped lines.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            "请简单描述，你会如何解答用户的问题，例如：学习类的推运问题适合通过日返盘来进行解答，例如：3宫代表思维、沟通、学习力，9宫代表高等教育、大考，水星的状态代表思维方式，学习能力。",
            color = colorResource(R.color.mine_color_aaaaaa),
            fontSize = 14.sp,
            lineHeight = 23.sp
        )
    }

    /**
     * Uses the theme color and SemiBold weight to set the confirm action apart from the grey hint.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            "确认回复",
            color = colorResource(R.color.theme_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

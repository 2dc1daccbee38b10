/*
 * Draws the header row of a question-sending screen: a fixed title on the left and, pushed to the
 * right edge, a tinted rounded chip with an icon and a hint naming the currently selected tool.
 * The chip text comes from SendQuestionViewModel.selectedType, read during composition, and
 * LocalIsHg switches the label used for type 0. Tapping the chip calls the caller's onClick.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel

@Composable
internal fun SelectionQaToolTitle(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // viewModel() gets or creates the instance held by the nearest ViewModelStoreOwner, so this
    // reads the same selectedType as other composables on that screen rather than a fresh one.
    val viewModel = viewModel<SendQuestionViewModel>()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "选择咨询工具",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.color_565656)
        )
        // The weighted spacer takes all leftover width, which pushes the chip to the row's end.
        // Modifier.weight is available here only because this call sits inside the Row's scope.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.color_FFEDDE),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 4.dp, vertical = 3.dp)
                .noEffectClick {
                    onClick.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_nsqa_questions),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            // Any selectedType other than 0 or 1 falls through to the last label. For example,
            // both 2 and -1 show the third one.
            Text(
                text = "什么类型的问题适合使用${
                    when (viewModel.getSelectedType()) {
                        0 -> if (LocalIsHg.current) "星图" else "星盘"
                        1 -> "卡牌"
                        else -> "骰子"
                    }
                }解答",
                modifier = Modifier.padding(start = 2.dp),
                fontSize = 10.sp,
                color = colorResource(id = R.color.color_986E52),
            )
        }
    }
}

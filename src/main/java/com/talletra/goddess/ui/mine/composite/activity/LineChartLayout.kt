/*
 * Lays out a chart with six labelled axes, built from layout measurements held in the shared
 * NewCompositeDetailViewModel. LineChartLayout reads those pixel values once, converts them to dp
 * with pxToDp, and stacks the background, two score layers and the bottom labels inside one Box.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.pxToDp
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun LineChartLayout(
    modifier: Modifier
) {
    // 获取viewModel
    val viewModel = viewModel<NewCompositeDetailViewModel>()
    // 获取背景和线条文本信息
    val line = viewModel.bgTextAndLine
    // These six labels are passed unchanged to bottomHorizontalTextLayout.
    val list = arrayListOf<String>("成长", "物质", "关爱", "激励", "安全", "幸运")
    // Box children draw in call order, so later layers paint over the background.
    Box(
        modifier
            .padding(top = 30.dp), contentAlignment = Alignment.TopStart) {
        // 绘制背景和水平矩形
        drawBgTextAndLine()
        // The shifts centre the area on the text rows: with layoutHeight 600px and verticalTextH
        // 40px it starts 20px down, is 560px tall and ends at 580px.
        val modifierDrawScore1 = modifier
            .padding(
                start = pxToDp(line.maxW) + 20.dp,
                top = pxToDp(line.verticalTextH / 2)
            )
            .fillMaxWidth()
            .height(pxToDp(line.layoutHeight - line.verticalTextH))
        // 绘制两个分数
        drawScore1(modifierDrawScore1, line.horizontalTextW,line.layoutHeight - line.verticalTextH)
        // Same bounds as the first layer, so both score drawings line up.
        val modifierDrawScore2 = modifier
            .padding(
                start = pxToDp(line.maxW) + 20.dp,
                top = pxToDp(line.verticalTextH / 2)
            )
            .fillMaxWidth()
            .height(pxToDp(line.layoutHeight - line.verticalTextH))
        // The height is passed in raw pixels here, not converted to dp.
        drawScore2(modifierDrawScore2, line.horizontalTextW,line.layoutHeight - line.verticalTextH)
        // 绘制底部水平旋转文本
        BottomHorizontalTextLayout(line, list)
    }

}

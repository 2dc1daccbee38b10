/*
 * Draws a score axis on a canvas: labels from 100 down to 0 in steps of 20, each followed by a
 * horizontal gridline reaching the right edge. Labels stack from the top. After drawing, the total
 * height, widest label width, per-column width and last label height go to the view model through
 * bgTextAndLine, so other drawing code can align to this grid.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.DrawBgTextAndLine
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

internal class DrawBgTextAndLineDrawAction(private val textMeasurer: TextMeasurer,
                                           private val model: NewCompositeDetailViewModel) : (DrawScope) -> Unit{
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        // Together with startY and endY this yields six rows: 100, 80, 60, 40, 20, 0.
        val interval = 20
        val startY = 100
        val endY = 0
        var lastSize = 0
        var startTextHeight = 0f
        var maxWidth = 0
        (startY downTo endY step interval).forEach { y ->
            val textLayoutResult = textMeasurer.measure(
                AnnotatedString(y.toString()),
                TextStyle(color = "#9fa1aa".toColor(), fontSize = 14.sp, lineHeight = 17.sp)
            )
            // Right alignment uses the widest label seen so far. The three-digit 100 is measured
            // first, so shorter labels such as 80 or 0 shift right by the width difference.
            maxWidth = maxOf(maxWidth, textLayoutResult.size.width)
            scope.drawText(
                textLayoutResult = textLayoutResult,
                color = "#9fa1aa".toColor(),
                topLeft = Offset(
                    (maxWidth - textLayoutResult.size.width).toFloat(),
                    startTextHeight
                    )
            )
            //离分数线左边距
            val intervalBgH = 10.dp.toPx()
            // The gridline sits at the label's vertical middle. Height is an Int halved by integer
            // division, so a 17px label with its top at 0 puts the line at y 8.
            val centerPos = startTextHeight + textLayoutResult.size.height / 2
            scope.drawLine(
                color = "#f2e8e8".toColor(),
                start = Offset(maxWidth + intervalBgH, centerPos),
                end = Offset(scope.size.width, centerPos),
                strokeWidth = 1.dp.toPx()
            )

            // Every label except the last (y == 0) adds its height plus a 35dp gap.
            // startTextHeight therefore ends at the bottom of the 0 label, with no trailing gap.
            startTextHeight += if (endY != y){
                textLayoutResult.size .height + 35.dp.toPx()
            }else{
                textLayoutResult.size .height.toFloat()
            }
            lastSize = textLayoutResult.size .height
        }
        LogUtils.e("size.w:${scope.size.width}")
        // Column width splits the space right of the labels, less a 20dp margin, into six equal
        // parts. For example, width 1000, labels 60 and 20dp = 50 gives 148.33.
        model.bgTextAndLine = DrawBgTextAndLine(startTextHeight, maxWidth.toFloat(),(scope.size.width - maxWidth- 20.dp.toPx()) / 6, lastSize.toFloat())

    }
}

/*
 * Strokes the precomputed score1 path in gold. When the view model's isEnabled is true, it also
 * marks the point at index model.count with a ring, a white centre and the integer score centred
 * above it. pointOffsets and score1List are read by the same index, so they must line up entry for
 * entry.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

internal class DrawScore1DrawAction(
    private val layoutHeight: Float,
    private val path: Path,
    private val dp1_5: Float,
    private val model: NewCompositeDetailViewModel,
    private val pointOffsets: ArrayList<Offset>,
    private val textMeasurer: TextMeasurer,
    private val score1List: ArrayList<Double>
) : (DrawScope) -> Unit{
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        // layoutHeight is used only by this log line.
        LogUtils.e("layoutHeight:$layoutHeight")
        scope.drawPath(
            path = path,
            color = "#E7BC12".toColor(),
            style = Stroke(width = dp1_5)
        )
        //score1
        val isScore1 = model.isEnabled
        // Only one series shows its selection marker at a time: this one draws when isEnabled is
        // true, and DrawScore2DrawAction draws when it is false.
        if(isScore1){
            // Loops over every point but draws only at index model.count. If count matches no
            // index, no marker appears.
            pointOffsets.forEachIndexed { index, point ->
                if(model.count == index){
                    scope.drawCircle(
                        color = "#E7BC12".toColor(),
                        radius = 4.dp.toPx(),
                        center = point,
                        style = Stroke(width = 2.dp.toPx())
                    )
                    // The white fill inside the 4dp ring gives the marker a hollow look.
                    scope.drawCircle(color = Color.White, radius = 2.dp.toPx(),center = point)

                    // The score is truncated toward zero, so 87.9 shows as 87.
                    val textLayoutResult = textMeasurer.measure(
                        AnnotatedString(score1List[index].toInt().toString()),
                        TextStyle(color = "#E7BC12".toColor(),
                            fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    )
                    // Centres the label over the point, with its bottom 10dp above it. For
                    // example, point (200, 300), text 30×20 and 10dp = 25 gives top-left (185,
                    // 255).
                    scope.drawText(
                        textLayoutResult = textLayoutResult,
                        topLeft = Offset(point.x - textLayoutResult.size.width/ 2, point.y-textLayoutResult.size.height - 10.dp.toPx())
                    )
                }

            }
        }
    }

}

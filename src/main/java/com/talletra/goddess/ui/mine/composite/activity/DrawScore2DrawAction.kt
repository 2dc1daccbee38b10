/*
 * Strokes the precomputed score2 path in orange. When the view model's isEnabled is false, it
 * marks the point at index model.count with a ring and draws that point's integer score centred
 * above it. pointOffsets and score2List are indexed together, so they must line up.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.ui.geometry.Offset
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
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

internal class DrawScore2DrawAction(
    private val path: Path,
    private val dp1_5: Float,
    private val model: NewCompositeDetailViewModel,
    private val pointOffsets: ArrayList<Offset>,
    private val textMeasurer: TextMeasurer,
    private val score2List: ArrayList<Double>
)  : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        scope.drawPath(
            path = path,
            color = "#FFA973".toColor(),
            style = Stroke(width = dp1_5)
        )
        //score2
        val isScore1 = model.isEnabled
        // This series shows its marker only when isEnabled is false, the opposite of
        // DrawScore1DrawAction, so the two never highlight together.
        if(!isScore1){
            pointOffsets.forEachIndexed { index, point ->
                if(model.count == index){
                    // Unlike the score1 marker, this ring has no white fill, so whatever lies
                    // beneath shows through its centre.
                    scope.drawCircle(
                        color = "#FFA973".toColor(),
                        radius = 4.dp.toPx(),
                        center = point,
                        style = Stroke(width = 2.dp.toPx())
                    )
                    // score2List must hold an entry at model.count. The value is truncated to an
                    // Int, so 72.6 shows as 72.
                    val textLayoutResult = textMeasurer.measure(
                        AnnotatedString(score2List[index].toInt().toString()),
                        TextStyle(color = "#FFA973".toColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold)
                    )
                    // Same placement as score1: horizontally centred on the point, with its bottom
                    // edge 10dp above it.
                    scope.drawText(
                        textLayoutResult = textLayoutResult,
                        topLeft = Offset(
                            point.x - textLayoutResult.size.width / 2,
                            point.y - textLayoutResult.size.height - 10.dp.toPx())
                    )
                }

            }
        }
    }
}

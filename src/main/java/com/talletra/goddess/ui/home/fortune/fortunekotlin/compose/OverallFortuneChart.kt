/*
 * Draws a yearly fortune summary: a header with an icon and a title, an eight-axis radar chart of
 * scores, and a footnote. RadarChart does all of its drawing inside one Spacer's drawWithCache
 * block. Geometry, labels and the polygon Path are prepared when the cache is built, then
 * onDrawBehind calls the private DrawScope helpers in a fixed order, so later layers paint over
 * earlier ones. Every helper uses the same angle, i * 45 - 180 degrees, so axis 0 points left and
 * each next axis turns 45 degrees clockwise on screen. Each helper reads exactly eight entries.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.model_bean.report.ScoreList

import kotlin.math.cos
import kotlin.math.sin

/**
 * Stacks the header row, a 350dp-tall radar chart and a footnote. The chart's height matches
 * RadarChart's fixed 175dp center, so changing one without the other moves the chart off center.
 */
@Composable
fun OverallFortuneChart(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(top = 60.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_fortune_general_small),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(25.dp)
            )
            Text(
                text = "本年度整体运势",
                modifier = Modifier.padding(start = 3.dp),
                color = colorResource(id = R.color.gray_24252a),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        RadarChart(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(350.dp)
                .align(Alignment.CenterHorizontally)
        )
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_fortune_attention),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            Text(
                text = "数值越高代表该方面的运势就越好，仅供参考",
                modifier = Modifier.padding(start = 6.dp),
                color = colorResource(id = R.color.gray_9094a9),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Preview renders the chart with RadarChart's default sample scores.
 */
@Preview(showBackground = true)
@Composable
fun OverallFortuneChartPerv() {
    OverallFortuneChart()
}

/**
 * 雷达图。
 * 背景环绕色默认为 #C3E6CD。
 */
@Composable
fun RadarChart(
    modifier: Modifier = Modifier,
    circleColor: Color = toColor("#C3E6CD"),
    scoreList: List<ScoreList> = arrayListOf(
        ScoreList(97, arrayListOf("恋爱", "婚姻")),
        ScoreList(43, arrayListOf("往来", "出行")),
        ScoreList(50, arrayListOf("金钱", "财富")),
        ScoreList(64, arrayListOf("工作", "事业")),
        ScoreList(76, arrayListOf("考试", "求学")),
        ScoreList(70, arrayListOf("人际", "关系")),
        ScoreList(21, arrayListOf("身心", "健康")),
        ScoreList(77, arrayListOf("佳运", "亲情"))
    )
) {
    // The measurer is remembered across recompositions and captured by the draw lambdas, which
    // measure all text at draw time.
    val textMeasurer = rememberTextMeasurer()
    Spacer(
        modifier = modifier.drawWithCache {
            // Scores are treated as fractions of this ceiling, and anything above it is clamped to
            // the outer ring.
            val maxValue = 100f
            val centerX = size.width / 2
            // Only the horizontal center follows the layout width. The vertical center is fixed at
            // 175dp, so it is centered only when the chart is 350dp tall.
            val centerY = 175.dp.toPx()
            // Three rings at 120, 80 and 40dp. Only the outer radius positions the points, the
            // titles and the polygon.
            val circleRadius = 120.dp.toPx()
            val circleRadius2 = 80.dp.toPx()
            val circleRadius3 = 40.dp.toPx()
            val dataList = scoreList.map { it.score }
            val titleList = scoreList.map { it.title }
            // Built in the cache block, outside onDrawBehind, so the polygon is reused across
            // frames until the cache is rebuilt, for example when the drawing size changes.
            val path = createPolygonPath(dataList, maxValue, centerX, circleRadius, centerY)
            // Dashes are 10px long with 20px gaps in raw pixels, so the spacing does not scale
            // with screen density.
            val dashEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 20f), 0f)

            // Titles and rings come first, then spokes, the translucent fill and its outline. The
            // score dots and numbers come last so they stay on top.
            onDrawBehind {
                drawTitles(titleList, textMeasurer, centerX, circleRadius, centerY)
                drawCircle(
                    color = circleColor,
                    radius = circleRadius,
                    center = Offset(centerX, centerY),
                    style = Stroke(width = 1.dp.toPx())
                )
                // The two inner rings are dashed, while the outer ring is solid.
                drawCircle(
                    color = circleColor,
                    radius = circleRadius2,
                    center = Offset(centerX, centerY),
                    style = Stroke(width = 1.dp.toPx(), pathEffect = dashEffect)
                )
                drawCircle(
                    color = circleColor,
                    radius = circleRadius3,
                    center = Offset(centerX, centerY),
                    style = Stroke(width = 1.dp.toPx(), pathEffect = dashEffect)
                )
                drawRadialLines(circleColor)
                // The fill uses half alpha so the rings and spokes show through it. The next call
                // strokes the same path at full opacity.
                drawPath(path, color = toColor("#C3E6CD"), alpha = 0.5f)
                drawPath(path, color = toColor("#C3E6CD"), style = Stroke(width = 1.dp.toPx()))
                drawScorePoints(dataList, maxValue, centerX, circleRadius, centerY, textMeasurer)
            }
        }
    )
}

/**
 * Draws four diameters of the outer ring, rotated by 0, 45, 90 and 135 degrees about the chart
 * center, which together form eight spokes. The unrotated line runs from 55dp to 295dp, which is
 * 175dp minus and plus 120dp. It must change together with centerY and the outer radius.
 */
private fun DrawScope.drawRadialLines(circleColor: Color) {
    for (i in 0 until 4) {
        withTransform({
            rotate(i * 45f, Offset(size.width / 2, this@drawRadialLines.run { 175.dp.toPx() }))
        }) {
            drawLine(
                circleColor,
                Offset(size.width / 2, 55.dp.toPx()),
                Offset(size.width / 2, 295.dp.toPx()),
                strokeWidth = 1.dp.toPx()
            )
        }
    }
}

/**
 * Marks each score with a white dot around a green center and writes the number beside it. It
 * reads indices 0 to 7, so dataList needs at least eight entries or indexing throws. Entries past
 * the eighth are ignored.
 */
private fun DrawScope.drawScorePoints(
    dataList: List<Int>,
    maxValue: Float,
    centerX: Float,
    circleRadius: Float,
    centerY: Float,
    textMeasurer: TextMeasurer
) {
    for (i in 0 until 8) {
        var ratio = dataList[i] / maxValue
        if (ratio > 1f) {
            ratio = 1f
        }
        // With i = 1 and a score of 43, the angle is -135 degrees and the ratio 0.43. That puts
        // the point 51.6dp from the center toward the upper left, since screen y grows downward.
        val x = centerX + circleRadius * ratio * cos(Math.toRadians((i * 45 - 180).toDouble()))
        val y = centerY + circleRadius * ratio * sin(Math.toRadians((i * 45 - 180).toDouble()))
        // Drawing the larger white circle first leaves a 2.5dp white halo around the green dot.
        drawCircle(Color.White, 4.5.dp.toPx(), Offset(x.toFloat(), y.toFloat()))
        drawCircle(toColor("#4FC370"), 2.dp.toPx(), Offset(x.toFloat(), y.toFloat()))

        val measured = textMeasurer.measure(
            text = AnnotatedString(dataList[i].toString()),
            style = TextStyle(color = toColor("#4FC370"), fontSize = 12.sp, lineHeight = 17.sp)
        )
        // Moves the label 5dp further outward along the same axis.
        val xPadding = (5.dp.toPx() * cos(Math.toRadians((i * 45 - 180).toDouble())))
        val yPadding = (5.dp.toPx() * sin(Math.toRadians((i * 45 - 180).toDouble())))
        var drawX = x
        var drawY = y
        // Points close to the outer circle keep their position; others shift the label by direction
        if (ratio < 0.95) {
            // Each branch anchors the side of the label that faces the center, so the text grows
            // away from the chart. For i = 1 the label moves left by its width and up by its
            // height, putting its lower right corner on the point before the outward shift. Halved
            // heights use integer division.
            when (i) {
                0 -> {
                    drawX -= measured.size.width
                    drawX += xPadding
                    drawY -= measured.size.height / 2
                    drawY += yPadding
                }
                1 -> {
                    drawX -= measured.size.width
                    drawX += xPadding
                    drawY -= measured.size.height.toDouble()
                    drawY += yPadding
                }
                2 -> {
                    drawX -= measured.size.width / 2
                    drawX += xPadding
                    drawY -= measured.size.height.toDouble()
                    drawY += yPadding
                }
                3 -> {
                    drawX += xPadding
                    drawY -= measured.size.height.toDouble()
                    drawY += yPadding
                }
                // On this axis yPadding is 5dp times sin(0), so subtracting it changes nothing.
                // Only the half-height shift centers the label vertically.
                4 -> {
                    drawX += xPadding
                    drawY -= measured.size.height / 2
                    drawY -= yPadding
                }
                5 -> {
                    drawX += xPadding
                    drawY += yPadding
                }
                // Here xPadding is not applied, and at 90 degrees its cosine is zero up to
                // rounding.
                6 -> {
                    drawX -= measured.size.width / 2
                    drawY += yPadding
                }
                7 -> {
                    drawX -= measured.size.width
                    drawX += xPadding
                    drawY += yPadding
                }
            }
        }
        drawText(measured, topLeft = Offset(drawX.toFloat(), drawY.toFloat()))
    }
}

/**
 * Writes each axis's title as its two words joined by a newline, 16dp outside the outer ring. The
 * outer list needs at least eight entries, and each inner list needs at least two strings.
 */
private fun DrawScope.drawTitles(
    titleList: List<List<String>>,
    textMeasurer: TextMeasurer,
    centerX: Float,
    circleRadius: Float,
    centerY: Float
) {
    for (i in 0 until 8) {
        val content = "${titleList[i][0]}\n${titleList[i][1]}"
        val measured = textMeasurer.measure(
            text = AnnotatedString(content),
            style = TextStyle(color = toColor("#24252A"), fontSize = 12.sp, lineHeight = 17.sp)
        )
        // Starts at the outer ring on axis i. The when block then shifts the position by the
        // measured text size so the label sits outside the ring rather than across it.
        var x = centerX + circleRadius * cos(Math.toRadians((i * 45 - 180).toDouble()))
        var y = centerY + circleRadius * sin(Math.toRadians((i * 45 - 180).toDouble()))
        val xPadding = 16.dp.toPx() * cos(Math.toRadians((i * 45 - 180).toDouble()))
        val yPadding = 16.dp.toPx() * sin(Math.toRadians((i * 45 - 180).toDouble()))
        // Place each title outside the circle according to its direction
        when (i) {
            // On the left axis the label's right edge and vertical middle face the ring. A label
            // 30px wide and 40px high at i = 0 moves 30px left, 20px up, and then 16dp further
            // left.
            0 -> {
                x -= measured.size.width
                x += xPadding
                y -= measured.size.height / 2
                y += yPadding
            }
            1 -> {
                x -= measured.size.width
                x += xPadding
                y -= measured.size.height.toDouble()
                y += yPadding
            }
            2 -> {
                x -= measured.size.width / 2
                x += xPadding
                y -= measured.size.height.toDouble()
                y += yPadding
            }
            3 -> {
                x += xPadding
                y -= measured.size.height.toDouble()
                y += yPadding
            }
            4 -> {
                x += xPadding
                y -= measured.size.height / 2
                y -= yPadding
            }
            5 -> {
                x += xPadding
                y += yPadding
            }
            6 -> {
                x -= measured.size.width / 2
                y += yPadding
            }
            7 -> {
                x -= measured.size.width
                x += xPadding
                y += yPadding
            }
        }
        drawText(measured, topLeft = Offset(x.toFloat(), y.toFloat()))
    }
}

/**
 * Traces a closed octagon through the eight clamped score positions, in the same axis order as
 * drawScorePoints. It starts with moveTo at the left axis.
 */
private fun createPolygonPath(
    dataList: List<Int>,
    maxValue: Float,
    centerX: Float,
    circleRadius: Float,
    centerY: Float
): Path {
    val path = Path()
    for (i in 0 until 8) {
        var ratio = dataList[i] / maxValue
        if (ratio > 1f) {
            ratio = 1f
        }
        // Coordinates are truncated to whole pixels before becoming floats. A vertex can therefore
        // sit less than one pixel from the unrounded dot drawn for the same score.
        val x = (centerX + circleRadius * ratio * cos(Math.toRadians((i * 45 - 180).toDouble()))).toInt()
        val y = (centerY + circleRadius * ratio * sin(Math.toRadians((i * 45 - 180).toDouble()))).toInt()
        if (i == 0) {
            path.moveTo(x.toFloat(), y.toFloat())
        } else {
            path.lineTo(x.toFloat(), y.toFloat())
        }
    }
    // Closing adds the edge from the last axis back to the first, so the fill covers the whole
    // polygon.
    path.close()
    return path
}

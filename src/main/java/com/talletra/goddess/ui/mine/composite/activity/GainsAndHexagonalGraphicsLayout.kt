/*
 * Renders sections of the composite detail screen with Jetpack Compose. GainsForBothSidesLayout
 * stacks a header row (icon and title), a line chart and bottom spacing. HexagonalGraphicsLayout
 * builds its drawing data inside drawWithCache: three concentric rounded hexagon paths, a dashed
 * path effect, a point path from the view model's offsets, and score-label data from its attracts.
 * It then hands all of these to hexagonalGraphicsDrawing inside onDrawBehind. The two public
 * functions only delegate to other composables, passing their arguments on unchanged.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path
import com.talletra.goddess.base.compose.toColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

/**
 * 双方在关系中的收获
 */
@Composable
internal fun GainsForBothSidesLayout(modifier: Modifier = Modifier) {
    // The column fills the width with a 16dp horizontal inset, and the header, chart and spacer
    // are stacked inside it in that order.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.mipmap.composite_gains),
                contentDescription = null,
            )
            Text(
                text = "双方在关系中的收获",
                modifier = modifier.padding(start = 10.dp),
                color = colorResource(R.color.color_2b2e39),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The chart follows the header directly, and the 40dp spacer after it separates this
        // section from whatever is placed below.
        LineChartLayout(modifier)
        Spacer(modifier.height(40.dp))
    }
}

@Composable
fun previewShare() {
    // Delegates directly, adding no parameters or state of its own.
    previewShareDialog()
}

/**
 * 绘制六边形图
 */
@Composable
internal fun HexagonalGraphicsLayout(
    modifier: Modifier,
    radiusLarge: Float,
    centerY: Float,
    connerRounding: Float,
    radiusMedium: Float,
    radiusSmall: Float,
    model: NewCompositeDetailViewModel,
    pathW: Float,
    measurer: TextMeasurer,
    scoreTextOffset: List<Offset>,
) {
    val paddingSpace = 6.dp.dpToPx()
    val paddingSpace1 = 10.dp.dpToPx()
    // drawWithCache keeps the paths, dash effect and label data until the box size or any state
    // read in the cache block changes, so plain redraws reuse them instead of rebuilding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawWithCache {
                // All three hexagons share the horizontal center at half the box width (540px for
                // a 1080px-wide box), the given centerY and the same corner rounding. Only the
                // radius differs, which produces nested rings.
                val roundedPolygonLarge = RoundedPolygon(
                    numVertices = 6,
                    radius = radiusLarge,
                    centerX = size.width / 2,
                    centerY = centerY,
                    rounding = CornerRounding(connerRounding)
                )
                val roundedPolygonMedium = RoundedPolygon(
                    numVertices = 6,
                    radius = radiusMedium,
                    centerX = size.width / 2,
                    centerY = centerY,
                    rounding = CornerRounding(connerRounding)
                )
                val roundedPolygonSmall = RoundedPolygon(
                    numVertices = 6,
                    radius = radiusSmall,
                    centerX = size.width / 2,
                    centerY = centerY,
                    rounding = CornerRounding(connerRounding)
                )
                // toPath yields a platform Path, and asComposePath wraps it so the Compose
                // DrawScope can draw it.
                val path = roundedPolygonLarge.toPath().asComposePath()
                val path1 = roundedPolygonMedium.toPath().asComposePath()
                val path2 = roundedPolygonSmall.toPath().asComposePath()
                // The dash pattern draws 10px and then leaves a 20px gap, starting at phase 0, so
                // each 30px of stroke shows one dash.
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 20f), 0f)
                val pointPath = buildPolylinePath(model.offsets)
                // Label data is computed once per cache pass from model.attracts, the given text
                // offsets and the 6dp and 10dp paddings already converted to pixels.
                val scoreTextSize = calculateScoreOffsets(
                    measurer,
                    model.attracts,
                    scoreTextOffset,
                    paddingSpace,
                    paddingSpace1
                )
                // Runs on every draw behind the box content, using only the cached objects and
                // this function's parameters.
                onDrawBehind {
                    hexagonalGraphicsDrawing(
                        centerY,
                        pointPath,
                        model,
                        pathW,
                        measurer,
                        scoreTextOffset,
                        scoreTextSize,
                        path,
                        path1,
                        pathEffect,
                        path2
                    )
                }
            })
}

// Draws the chart: the outer hexagon dashed and the two inner ones solid, the score polygon filled
// and outlined, then the attribute names at their measured offsets.
private fun DrawScope.hexagonalGraphicsDrawing(
    centerY: Float,
    pointPath: Path,
    model: NewCompositeDetailViewModel,
    pathW: Float,
    measurer: TextMeasurer,
    scoreTextOffset: List<Offset>,
    scoreTextSize: List<Offset>,
    path: Path,
    path1: Path,
    pathEffect: PathEffect,
    path2: Path
) {
    val lineColor = toColor("#E4E4E4")
    drawPath(path, lineColor, style = Stroke(pathW, pathEffect = pathEffect))
    drawPath(path1, lineColor, style = Stroke(pathW))
    drawPath(path2, lineColor, style = Stroke(pathW))
    drawPath(pointPath, toColor("#33FFA973"))
    drawPath(pointPath, toColor("#FFA973"), style = Stroke(pathW))
    drawScoreLabels(model.attracts, measurer, scoreTextOffset, scoreTextSize)
}

@Composable
fun summaryComparisonList(
    modifier: Modifier,
    list: CompositeDetailEntity.SummaryComparison.SummaryComparisonList,
    index: Int,
    flag: Boolean,
) {
    // Forwards all four arguments unchanged and in the same order.
    SummaryComparisonItemLayout(
        modifier,
        list,
        index,
        flag,
    )
}

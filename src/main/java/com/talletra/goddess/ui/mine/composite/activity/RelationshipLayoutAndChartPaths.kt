/*
 * Renders pieces of the composite detail screen: a labeled percentage bar row in Compose, plus
 * DrawScope helpers that draw text labels at given positions and build closed polygon or smoothly
 * curved paths from point lists. The bar row reads the composite type from the screen's shared
 * NewCompositeDetailViewModel to pick its fill color. It also measures its own track width at
 * layout time to size the fill. The drawing helpers only take precomputed offsets, so callers must
 * supply point and label lists that line up index by index.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.pxToDp
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun RelationshipLayout(name: String, per: Double, isShareDialog: Boolean = false) {
    // viewModel() returns the instance scoped to the current owner, so every row shares the
    // screen's view model and its compositeType.
    val viewModel: NewCompositeDetailViewModel = viewModel()
    // Holds the track width in pixels. It starts at 0, so the fill is zero-wide on first
    // composition and only gets its real width after onSizeChanged reports a size and triggers
    // recomposition.
    var barLayoutWidth by remember { mutableIntStateOf(0) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            name,
            Modifier.widthIn(min = 65.dp),
            fontSize = if (isShareDialog) 14.sp else 16.sp,
            color = colorResource(R.color.titleColor)
        )
        // weight(1f) lets the track take whatever width the name and percentage texts leave over.
        // Padding comes before onSizeChanged, so the measured width excludes the 20dp on each
        // side.
        Box(
            Modifier
                .weight(1.0f)
                .padding(horizontal = 20.dp)
                .onSizeChanged {
                    barLayoutWidth = it.width
                }, contentAlignment = Alignment.TopStart
        ) {
            // The full-width background track is drawn first, so the fill Spacer, aligned TopStart
            // in the same Box, sits on top of it starting from the left edge.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(toColor("#F3EDE2"), RoundedCornerShape(3.dp))
            )
            // PUBLIC gets its own fill color, and the other four types share one.
            val barBackgroundColor = when (viewModel.compositeType) {
                CompositeType.PUBLIC -> {
                    toColor("#FFA973")
                }

                CompositeType.LOVE -> {
                    toColor("#FFF9E3")
                }

                CompositeType.MARRIAGE -> {
                    toColor("#FFF9E3")
                }

                CompositeType.CAUSE -> {
                    toColor("#FFF9E3")
                }

                CompositeType.FRIEND -> {
                    toColor("#FFF9E3")
                }
            }
            // Fill width is the track's pixels times per, converted back to dp. For a 300 px track
            // and per 0.6 the fill is 180 px, and a per above 1 would draw past the track's end.
            Spacer(
                Modifier
                    .width(
                        pxToDp(
                            (barLayoutWidth * per).toFloat()
                        )
                    )
                    .height(6.dp)
                    .background(barBackgroundColor, RoundedCornerShape(3.dp))
            )
        }
        // toInt truncates, so per 0.655 shows 65% rather than 66%.
        Text(
            "${(per * 100).toInt()}%",
            Modifier.padding(end = 72.dp),
            fontSize = if (isShareDialog) 14.sp else 16.sp,
            color = colorResource(R.color.titleColor),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * 绘制分数标签
 */
internal fun DrawScope.drawScoreLabels(
    scoreList: List<CompositeDetailEntity.Attract>,
    textMeasurer: TextMeasurer,
    scoreTextOffset: List<Offset>,
    textOffsets: List<Offset>
) {
    // textOffsets is indexed in step with scoreList, so it must hold at least as many entries.
    for (index in scoreList.indices) {
        val attract = scoreList[index]
        val label = attract.name
        // Each label is measured again on every draw pass with a 14sp style, then drawn with its
        // top-left corner at the matching offset.
        val measure = textMeasurer.measure(
            AnnotatedString(label),
            TextStyle(color = toColor("#24252A"), fontSize = 14.sp, lineHeight = 17.sp)
        )
        drawText(
            measure,
            color = toColor("#24252A"),
            topLeft = Offset(textOffsets[index].x, textOffsets[index].y)
        )
    }
}

/**
 * 根据pointList绘制多边形路径
 */
internal fun buildPolylinePath(pointOffsets: List<Offset>): Path {
    // The first point starts the subpath and later ones add straight segments. close() joins the
    // last point back to the first, so three points give a triangle.
    return Path().apply {
        pointOffsets.forEachIndexed { index, pointOffset ->
            if (index == 0) {
                moveTo(pointOffset.x, pointOffset.y)
            } else {
                lineTo(pointOffset.x, pointOffset.y)
            }
        }
        close()
    }
}

/**
 * 构建中间点水平过渡的平滑路径
 */
internal fun buildSmoothPath(scorePointList: List<Offset>): Path {
    // Requires at least one point. Each pair of neighbours is joined by a cubic whose control
    // points sit at their horizontal midpoint, one at each endpoint's height.
    return Path().apply {
        moveTo(scorePointList[0].x, scorePointList[0].y)
        for (index in 0 until scorePointList.size - 1) {
            val point1 = scorePointList[index]
            val point2 = scorePointList[index + 1]
            // For (0,10) to (40,30) the controls are (20,10) and (20,30), so the curve leaves and
            // arrives horizontally, giving a smooth S between points. This path is left open.
            val controlPoint1 = Offset((point1.x + point2.x) / 2, point1.y)
            val controlPoint2 = Offset((point1.x + point2.x) / 2, point2.y)
            cubicTo(
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y,
                point2.x, point2.y
            )
        }
    }
}

/*
 * Lays out one summary-comparison section of a composite detail screen: a header with an icon
 * chosen by the view model's composite type and the section title, then a drawn chart beside a
 * column of per-entry items, then a divider. The chart paths are built from the section's list
 * when the draw cache is filled. Each draw pass reads model.cur for the dash phase and a marker
 * dot. isShareDialog shrinks fonts, chart width and spacing for the share dialog.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun summaryComparisonLayout(
    modifier: Modifier = Modifier,
    summaryComparison: CompositeDetailEntity.SummaryComparison,
    isShareDialog: Boolean = false,
) {
    // Obtains the view model for the current owner; compositeType picks the header icon and cur
    // drives the dash phase and marker.
    val vModel = viewModel<NewCompositeDetailViewModel>()
    val model = vModel

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(
                    id = when (model.compositeType) {
                        // PUBLIC and LOVE share one icon; this when must cover every
                        // CompositeType, so a new enum value needs a branch here.
                        CompositeType.PUBLIC,
                        CompositeType.LOVE -> R.drawable.icon_composite_title_public

                        CompositeType.MARRIAGE -> R.drawable.icon_composite_title_marriage
                        CompositeType.CAUSE -> R.drawable.icon_composite_title_cause
                        CompositeType.FRIEND -> R.drawable.icon_composite_title_friend
                    }
                ),
                contentDescription = null
            )
            Text(
                text = summaryComparison.title,
                fontSize = if (isShareDialog) 14.sp else 18.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.color_0c0c0c)
            )
        }
        // Chart width in pixels handed to summaryComparisonPaths: 56dp in the share dialog, 64dp
        // otherwise.
        val circleW = if (isShareDialog) 56.dp.dpToPx() else 64.dp.dpToPx()
        Row(
            modifier = modifier.padding(top = 24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Box has no content, so its size is only its padding; the chart is drawn from it
            // without clipping, and the item column's start padding leaves room for it.
            Box(
                modifier = modifier
                    .padding(start = 20.dp, top = 10.dp)
                    .drawWithCache {
                        // Paths are built here so they are rebuilt only when the cache is
                        // invalidated, not on every draw; every entry's first path is
                        // dereferenced, so it must be non-null.
                        val paths = summaryComparison.list.summaryComparisonPaths(circleW)
                        onDrawBehind {
                            for (i in paths.indices) {
                                // Entry 0 is skipped here and drawn after the loop, so it sits on
                                // top of the others.
                                if (i == 0) continue
                                val triple = paths[i]
                                drawPath(triple.first!!, Color.White.copy(alpha = 0.1f), style = Stroke(2.dp.toPx()))
                                // A 10px-on, 10px-off dash over a faint full stroke; the phase is
                                // cur's second value, or 0 when cur is null, so changing it slides
                                // the dashes along the path.
                                drawPath(triple.first!!, Color.White, style = Stroke(2.dp.toPx(), pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(
                                        10f, 10f
                                    ), phase = (model.cur?.second ?: 0).toFloat()
                                )))
                            }
                            // paths must hold at least one entry, since index 0 is read
                            // unconditionally; its first path gets a dark fill, its second a light
                            // fill, and its third the outline.
                            val triple = paths[0]
                            drawPath(triple.first!!, Color.Black.copy(alpha = 0.1f))
                            drawPath(triple.second!!, Color.White.copy(alpha = 0.15f))
                            drawPath(triple.third!!, Color.White.copy(alpha = 0.5f), style = Stroke(2.dp.toPx()))
                            drawPath(triple.third!!, Color.White, style = Stroke(2.dp.toPx(), pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(
                                    10f, 10f
                                ), phase = (model.cur?.second ?: 0).toFloat()
                            )))
                            // The marker is drawn only when cur is set, centred at cur.first in
                            // colour cur.third.
                            if (model.cur != null)
                                drawCircle(color = model.cur!!.third, radius = 4.dp.toPx(), center = model.cur!!.first)
                        }
                    }
            )
            Column(
                modifier = modifier.padding(start = if (isShareDialog) 100.dp else 114.dp),
                verticalArrangement = Arrangement.spacedBy(25.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // One item per list entry, in list order, with its index passed on.
                summaryComparison.list.forEachIndexed { index, summaryComparisonList ->
                    SummaryComparisonItemLayout(
                        summaryComparison = summaryComparisonList,
                        index = index,
                        isShareDialog = isShareDialog
                    )
                }

            }
        }
        // The divider is left out in the share dialog.
        if (isShareDialog.not()) {
            CommonLine(
                modifier.padding(top = 32.dp, bottom = 21.dp)
            )
        }
    }
}

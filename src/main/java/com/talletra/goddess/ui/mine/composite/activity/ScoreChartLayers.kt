/*
 * Draws a score chart in layers. One Box paints background text and lines, and two others each
 * plot six scores from the detail entity as points joined by a path. All three read the same view
 * model. Each score layer does nothing when its score set is absent. Otherwise it maps the scores
 * to offsets inside a cached draw block, then hands the points and path to a draw-behind function.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun drawBgTextAndLine(modifier: Modifier = Modifier) {
    val textMeasurer = rememberTextMeasurer()
    // Calling viewModel() without a key returns the instance scoped to the current owner, so all
    // three layers share one view model.
    val vm: NewCompositeDetailViewModel = viewModel()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawWithCache {
                onDrawBehind(DrawBgTextAndLineDrawAction(textMeasurer, vm))
            })
}

@Composable
internal fun drawScore1(modifier: Modifier, horizontalTextW: Float, layoutHeight: Float) {
    val dp1_5 = dpToPx(1.5f.dp)
    val vm: NewCompositeDetailViewModel = viewModel()
    val score1Model = vm.detailEntity?.score1
    // With no score set, no Box is emitted and this layer draws nothing.
    if (score1Model == null) return
    // Because remember has no key, the list keeps the values read on the first composition that
    // gets past the null check.
    val local = remember {
        arrayListOf(
            score1Model.grow,
            score1Model.substance,
            score1Model.care,
            score1Model.motivate,
            score1Model.relieved,
            score1Model.luck
        )
    }
    val textMeasurer = rememberTextMeasurer()
    Box(modifier = modifier.drawWithCache {
        val points = arrayListOf<Offset>().apply {
            for (i in local.indices) {
                // Each score sits in the middle of its column; 100 is the top of the layout
                val scorePy = ((1 - (local[i] / 100f)) * layoutHeight).toFloat()
                val midSingleW = horizontalTextW / 2
                // With column width 60, index 2 lands at x = 2 * 60 + 30 = 150.
                this.add(Offset((i * horizontalTextW) + midSingleW, scorePy))
            }
        }
        val path = buildSmoothPath(points)
        onDrawBehind(DrawScore1DrawAction(layoutHeight, path, dp1_5, vm, points, textMeasurer, local))
    })
}

@Composable
internal fun drawScore2(modifier: Modifier, horizontalTextW: Float, layoutHeight: Float) {
    val dp1_5 = dpToPx(1.5f.dp)
    val vm: NewCompositeDetailViewModel = viewModel()
    val score2Model = vm.detailEntity?.score2
    if (score2Model == null) return
    val local = remember {
        arrayListOf(
            score2Model.grow,
            score2Model.substance,
            score2Model.care,
            score2Model.motivate,
            score2Model.relieved,
            score2Model.luck
        )
    }
    val textMeasurer = rememberTextMeasurer()
    Box(modifier = modifier.drawWithCache {
        val points = arrayListOf<Offset>().apply {
            for (i in local.indices) {
                // Each score sits in the middle of its column; 100 is the top of the layout
                val scorePy = ((1 - (local[i] / 100f)) * layoutHeight).toFloat()
                val midSingleW = horizontalTextW / 2
                this.add(Offset((i * horizontalTextW) + midSingleW, scorePy))
            }
        }
        val path = buildSmoothPath(points)
        // Unlike the first score layer, this one passes no layout height to its drawer.
        onDrawBehind(DrawScore2DrawAction(path, dp1_5, vm, points, textMeasurer, local))
    })
}

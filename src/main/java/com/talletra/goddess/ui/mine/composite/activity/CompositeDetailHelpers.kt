/*
 * Composite detail screen helpers: one turns score entries into arc paths for a segmented ring,
 * one copies the scroll offset into the view model's state flow, and one shows share content in a
 * bottom dialog.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

// Builds one arc per score, starting at the top and leaving a 2° gap between segments
private fun buildScoreArcs(
    list: List<CompositeDetailEntity.SummaryComparison.SummaryComparisonList>,
    circleW: Float
): List<Path> {
    val arcs = mutableListOf<Path>()
    var start = 270F
    list.forEach {
        val path = Path()
        // Scores are read as percentages of a full turn; for example, scores 30 and 70 give sweeps
        // of 108° and 252°, so the second arc starts at 378°.
        val sweep = it.score / 100f * 360f
        path.addArc(Rect(0f, 0f, circleW, circleW), start, sweep - 2f)
        // The start advances by the full sweep while only sweep minus 2 is drawn, so each gap sits
        // at the end of its segment.
        start += sweep
        arcs.add(path)
    }
    return arcs
}

// The arcs of the comparison ring as the three paths a draw pass reads per entry (fill, light fill
// and outline); each entry's arc serves for all three.
internal fun List<CompositeDetailEntity.SummaryComparison.SummaryComparisonList>.summaryComparisonPaths(
    circleW: Float
): List<Triple<Path?, Path?, Path?>> = buildScoreArcs(this, circleW).map { Triple(it, it, it) }

@Composable
internal fun ScrollListener(state: ScrollState) {
    val viewModel: NewCompositeDetailViewModel = viewModel()
    val firstHeight = dpToPx(180.dp)
    val secHeight = dpToPx(100.dp)
    // Keyed on the offset, so every scroll change relaunches the effect and publishes the new
    // pixel value.
    LaunchedEffect(key1 = state.value) {
        LogUtils.e("state.value:${state.value}")
        viewModel.stateFlow.value = state.value
    }
}

/**
 * 分享弹窗
 */
@Composable
internal fun ShareDialog(modifier: Modifier = Modifier, onDismissRequest: () -> Unit) {
    // The same dismiss callback goes to both the dialog and its content, so either one can close
    // it.
    BottomDialog(onDismissRequest = onDismissRequest) {
        ShareDialogLayout(modifier, onDismissRequest)
    }
}

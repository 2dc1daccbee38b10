/*
 * Renders the "相处预判" section of a composite detail screen and prepares data for a six-axis score
 * chart, both reading one shared NewCompositeDetailViewModel. The section picks a header icon from
 * compositeType, lists one item per prediction_info entry and ends with a divider.
 * ProcessPointAndLineData rebuilds the view model's attracts and offsets lists in matching order,
 * so offsets[i] is always the chart point for attracts[i]. Drawing code must read both lists
 * together.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import kotlin.math.cos
import kotlin.math.sin

/**
 * 相处预判
 */
@Composable
internal fun PredictionOfGettingAlongLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this section
    // shares detailEntity and compositeType with other callers in that scope.
    val newCompositeDetailViewModel = viewModel<NewCompositeDetailViewModel>()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The when covers every CompositeType constant with no else branch, so adding a
            // constant means adding an icon here.
            Image(
                painter = painterResource(id = when (newCompositeDetailViewModel.compositeType) {
                    CompositeType.PUBLIC -> R.drawable.ic_self_composite_public
                    CompositeType.LOVE -> R.drawable.ic_self_composite_love
                    CompositeType.MARRIAGE -> R.drawable.ic_self_composite_marriage
                    CompositeType.CAUSE -> R.drawable.ic_self_composite_cause
                    CompositeType.FRIEND -> R.drawable.ic_self_composite_friend
                }),
                contentDescription = null
            )
            // This reuses the caller's modifier rather than Modifier, so whatever the caller
            // passes applies to the title text as well as the outer Column.
            Text(
                text = "相处预判",
                modifier = modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.text_color_primary),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // If detailEntity or prediction_info is null, nothing is listed, leaving only the
            // header and divider.
            newCompositeDetailViewModel.detailEntity?.prediction_info?.forEach { predictionInfo ->
                PredictionOfGettingAlongItem(predictionInfo = predictionInfo)
            }
        }
        CommonLine(Modifier.padding(top = 32.dp, bottom = 32.dp))
    }
}

// Fills the six score values and their chart points, spaced 60 degrees apart around the center,
// whenever the detail entity changes.
@Composable
internal fun ProcessPointAndLineData(
    model: NewCompositeDetailViewModel,
    centerX: Float,
    centerY: Float,
    radiusLarge: Float
) {
    // Keyed only on detailEntity, so the effect reruns when a new entity is assigned, but not when
    // centerX, centerY or radiusLarge alone change.
    LaunchedEffect(key1 = model.detailEntity) {
        // A null entity or score skips the block and leaves the previous lists unchanged.
        model.detailEntity?.score?.let { score ->
            model.attracts.clear()
            // Clearing both lists before adding keeps them the same length and index-aligned.
            model.offsets.clear()
            model.attracts.add(score.chat)
            // Distance from the centre is num/100 of radiusLarge; screen y grows downward, so
            // subtracting puts chat straight up. With num 50 and radius 200, the point is 100
            // above centre.
            model.offsets.add(Offset(centerX, centerY - model.attracts[0].num / 100f * radiusLarge))
            model.attracts.add(score.probTobeLover)
            // At 60° clockwise from the top, x adds r·sin60 and y subtracts r·cos60; num 100 and
            // radius 200 give (cx+173.2, cy−100).
            model.offsets.add(Offset((model.attracts[1].num / 100f * radiusLarge * sin(Math.toRadians(60.0)) + centerX).toFloat(), (centerY - model.attracts[1].num / 100f * radiusLarge * cos(
                Math.toRadians(60.0)
            )).toFloat()))
            model.attracts.add(score.happy)
            // At 120°, the cos term is added, so happy sits lower-right.
            model.offsets.add(Offset((model.attracts[2].num / 100f * radiusLarge * sin(Math.toRadians(60.0)) + centerX).toFloat(), (centerY + model.attracts[2].num / 100f * radiusLarge * cos(
                Math.toRadians(60.0)
            )).toFloat()))
            model.attracts.add(score.passion)
            // Passion sits straight below the centre at 180°.
            model.offsets.add(Offset(centerX, model.attracts[3].num / 100f * radiusLarge + centerY))
            model.attracts.add(score.benefit)
            // Benefit sits lower-left at 240°, mirroring happy across the vertical axis.
            model.offsets.add(
                Offset((centerX - model.attracts[4].num / 100f * radiusLarge * sin(
                    Math.toRadians(60.0)
                )).toFloat(), model.attracts[4].num / 100f * radiusLarge * cos(
                    Math.toRadians(60.0)
                ).toFloat() + centerY
                )
            )
            model.attracts.add(score.attract)
            // Attract sits upper-left at 300°, the last vertex before chat.
            model.offsets.add(Offset((centerX - model.attracts[5].num / 100f * radiusLarge * sin(
                Math.toRadians(60.0)
            )).toFloat(), centerY - model.attracts[5].num / 100f * radiusLarge * cos(
                Math.toRadians(60.0)
            ).toFloat()))
        }
    }

}

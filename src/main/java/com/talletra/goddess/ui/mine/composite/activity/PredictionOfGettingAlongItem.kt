/*
 * Renders parts of a relationship-compatibility detail screen with Jetpack Compose.
 * PredictionOfGettingAlongItem draws one prediction as a card: a circular score gauge with the
 * number centred over it, then a title and body text. The gauge and number colours depend on the
 * compositeType of the NewCompositeDetailViewModel it fetches through viewModel(). The preview
 * fills that same view model with sample data and stacks the section layouts in one column.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

/**
 * The caller's modifier is applied first, so any size or spacing it adds sits outside the grey
 * rounded background and its 16dp padding.
 */
@Composable
internal fun PredictionOfGettingAlongItem(
    modifier: Modifier = Modifier,
    predictionInfo: CompositeDetailEntity.PredictionInfo
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses it and every composable under that owner sees the same compositeType.
    val viewMode = viewModel<NewCompositeDetailViewModel>()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = "#F7F9FA".toColor(),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            // Progress is the score truncated to an integer, then divided by 100: a score of 87.6
            // becomes 87 and fills 0.87 of the ring.
            CircularProgressIndicator(
                predictionInfo.score.toInt() / 100f,
                modifier = Modifier.size(48.dp),
                color = when (viewMode.compositeType) {
                    // The when has no else branch, so it compiles only while it lists every
                    // CompositeType, and a new type needs a colour here and in the text below.
                    CompositeType.PUBLIC -> "#FFA973"
                    CompositeType.LOVE -> "#FF8FAC"
                    CompositeType.MARRIAGE -> "#27C9FC"
                    CompositeType.CAUSE -> "#A265FF"
                    CompositeType.FRIEND -> "#45E1AD"
                }.toColor(),
                strokeWidth = 4.dp,
                backgroundColor = Color.White,
                strokeCap = StrokeCap.Round
            )
            // Shows the same truncated score as the ring, centred over it. Its colours match the
            // ring for every type except LOVE, which uses a different shade.
            Text(
                predictionInfo.score.toInt().toString(),
                modifier = Modifier.align(Alignment.Center),
                color = when (viewMode.compositeType) {
                    CompositeType.PUBLIC -> "#FFA973"
                    CompositeType.LOVE -> "#FE6991"
                    CompositeType.MARRIAGE -> "#27C9FC"
                    CompositeType.CAUSE -> "#A265FF"
                    CompositeType.FRIEND -> "#45E1AD"
                }.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The 18dp start padding separates the text from the 48dp gauge, and the text takes the
        // remaining row width.
        Column(
            modifier = Modifier.padding(start = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                predictionInfo.title,
                color = colorResource(R.color._212121),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                predictionInfo.content,
                modifier = Modifier.padding(top = 7.dp),
                color = colorResource(R.color._757575),
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        }
    }
}

/**
 * The 2200dp height leaves room for all four stacked sections.
 */
@Preview(heightDp = 2200, showBackground = true)
@Composable
private fun OverallRelationshipRatingLayoutPreview() {
    val viewMode = viewModel<NewCompositeDetailViewModel>()
    // The sample entity is assigned before the sections below are composed, into the instance that
    // any viewModel() call under this owner returns.
    viewMode.detailEntity = createSampleDetailEntity()

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RelationshipDevelopmentPotentialLayout(Modifier)
        OverallRelationshipRatingLayout(Modifier)
        ScoreLayout(Modifier)
        AdviceOnGettingAlongLayout(Modifier, "“ 给彼此压力，成就共同成长 ”")
    }
}

/*
 * Renders one entry of a composite comparison summary as a row with a coloured nickname badge and
 * a percentage score, with the entry's text underneath. The badge fill comes from the composite
 * type held by NewCompositeDetailViewModel and from the entry's index, and isShareDialog shrinks
 * the nickname and content fonts.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

/**
 * Index 0 selects the first colour of each type's pair and any other index selects the second,
 * while PUBLIC ignores index.
 */
@Composable
internal fun SummaryComparisonItemLayout(
    modifier: Modifier = Modifier,
    summaryComparison: CompositeDetailEntity.SummaryComparison.SummaryComparisonList,
    index: Int,
    isShareDialog: Boolean
) {

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so every item
    // reads the same compositeType instead of creating its own.
    val compositeDetailViewModel: NewCompositeDetailViewModel = viewModel()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The caller's modifier styles only this badge, not the Column, and background comes
            // before padding so the 4.dp inset stays inside the rounded fill.
            Text(
                modifier = modifier
                    .background(
                        // Badge colour depends on the composite type and on which side (index) is shown
                        when (compositeDetailViewModel.compositeType) {
                            CompositeType.PUBLIC -> "#FE6A92".toColor()
                            // For LOVE, index 0 gets the same fill as PUBLIC and index 1 a
                            // different one.
                            CompositeType.LOVE -> if (index == 0) "#FE6A92".toColor() else "#588EFC".toColor()
                            CompositeType.MARRIAGE -> if (index == 0) "#27C9FC".toColor() else "#F1C34F".toColor()
                            CompositeType.CAUSE -> if (index == 0) "#A265FF".toColor() else "#F1C34F".toColor()
                            CompositeType.FRIEND -> if (index == 0) "#45E1AD".toColor() else "#F1C34F".toColor()
                        },
                        RoundedCornerShape(5.dp)
                    )
                    .padding(
                        horizontal = 4.dp
                    ),
                text = summaryComparison.nickname,
                color = colorResource(id = R.color.class007),
                fontSize = if (isShareDialog) 10.sp else 12.sp
            )
            // A score of 85 shows as 85%, and this size stays 12.sp even in the share dialog.
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = "${(summaryComparison.score)}%",
                color = colorResource(id = R.color.yellow006),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The content sits 5.dp below the badge row.
        Text(
            text = summaryComparison.content,
            modifier = Modifier.padding(top = 5.dp),
            fontSize = if (isShareDialog) 12.sp else 14.sp,
            color = colorResource(id = R.color.class018),
        )
    }
}

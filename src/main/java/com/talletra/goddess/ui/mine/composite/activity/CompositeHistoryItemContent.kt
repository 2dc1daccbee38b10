/*
 * Renders one entry of the composite history list as content for an enclosing Box. The whole row
 * is clickable through noEffectClick with a CompositeHistoryItemClick built from the same item,
 * context and activity. The two people are drawn by the activity's renderTitleAndSubtitle. A
 * fixed-width block on the right shows the item's tip, relation and score.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeHistoryEntityItem

/**
 * Keeps the item and the activity it draws with; the context is only handed on to the click
 * handler.
 */
private class CompositeHistoryItemContent(
    private val item: CompositeHistoryEntityItem,
    private val context: Context,
    private val activity: NewCompositeAstroChoiceActivity
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        Row(
            Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .noEffectClick(false, CompositeHistoryItemClick(item, context, activity)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            activity.renderTitleAndSubtitle(
                item.avatar1,
                item.nickname1
            )
            // The two weighted spacers split the width left over after both person blocks and the
            // fixed 187dp block equally, so the gaps on each side of the second person match.
            Spacer(modifier = Modifier.weight(1f))
            activity.renderTitleAndSubtitle(
                item.avatar2,
                item.nickname2
            )
            Spacer(modifier = Modifier.weight(1f))
            // The fixed width keeps this block in the same place on every row. The 1dp divider,
            // the tip column (20dp padding plus at least 64dp) and the 41dp slash use 126dp. That
            // leaves 61dp for the score column while the tip column stays at its minimum width.
            Row(
                Modifier.width(187.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding comes before size and background, so the divider takes a 19dp-tall slot.
                // Its bottom 3dp stay blank and only the upper 16dp is coloured.
                Spacer(
                    Modifier
                        .align(Alignment.Bottom)
                        .padding(
                            bottom = 3.dp
                        )
                        .width(1.dp)
                        .height(16.dp)
                        .background(colorResource(id = R.color.color_666666))
                )
                // Its 18dp top padding matches the potential label's, so the tip badge and that
                // label start level.
                Column(
                    Modifier
                        .padding(start = 20.dp, top = 18.dp)
                        .sizeIn(minWidth = 64.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = item.tip, modifier = Modifier
                            .background(
                                colorResource(id = R.color.color_B2E263),
                                shape = RoundedCornerShape(4.dp),
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = colorResource(id = R.color.color_262626),
                        fontSize = 12.sp,
                    )
                    Text(
                        text = item.relation,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.color_666666),
                        fontSize = 16.sp,
                    )
                }
                // rotate changes only drawing, not layout, so the 36dp line leans 20 degrees but
                // still takes 41dp across, counted in the 187dp width.
                Spacer(
                    Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = 4.dp)
                        .align(Alignment.Bottom)
                        .then(
                            Modifier
                                .rotate(20f)
                                .size(
                                    width = 1.dp,
                                    height = 36.dp
                                )
                                .background("#E4E4E4".toColor())
                        )

                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Fixed label above the score, not taken from the item.
                    Text(
                        text = "发展潜力",
                        modifier = Modifier.padding(top = 18.dp),
                        color = colorResource(id = R.color.color_ACACAC),
                        fontSize = 10.sp,
                    )
                    Text(
                        text = item.score.toString(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.color_666666),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/*
 * Draws a row of vertical score bars, one per entry of a fortune report, with a thin divider under
 * the row. LifeTimeLayout walks the report's list and hands each entry to
 * VerticalHorizontalLinearProgressBar. Each bar's fill height is the entry's score out of 500,
 * drawn in the entry's own colour. Tapping anywhere on the row opens the report's link through
 * RouteUtils.
 */
package com.talletra.goddess.ui.main.kotlin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.home.HomeFortuneReportEntity
import com.talletra.goddess.beans.home.HomeFortuneToDayScoreEntity
import com.talletra.goddess.util.RouteUtils

/**
 * Lays out the report's bars evenly across the full width, 28 dp below the top, with a 1 dp grey
 * divider 24 dp beneath them.
 */
@Composable
fun LifeTimeLayout(modifier: Modifier = Modifier, lifeTimeInfo: HomeFortuneReportEntity) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler sits on the whole Row rather than on each bar, so every bar opens the
        // same target and link taken from the report.
        Row(
            modifier = modifier
                .noEffectClick { RouteUtils.openLink(context, lifeTimeInfo.target, lifeTimeInfo.link) }
                .fillMaxWidth()
                .padding(top = 28.dp),
            horizontalArrangement = Arrangement.SpaceAround, // 水平方向等比例
            verticalAlignment = Alignment.Top // 垂直方向顶部对齐
        ) {
            // If the list is null or empty, the Row has no children and only the divider is drawn.
            lifeTimeInfo.list?.forEach { score ->
                // 添加每个条的垂直占比
                VerticalHorizontalLinearProgressBar(scoreEntity =  score)
            }
        }

        Spacer(
            modifier = modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.e5e5e5))
        )
    }
}


/**
 * Previews five bars that share one colour and name but have different scores.
 */
@Preview(showBackground = true)
@Composable
private fun LifeTimeLayoutPreview() {
    val reportEntity = HomeFortuneReportEntity()
    val todayScoreEntity = HomeFortuneToDayScoreEntity()
    todayScoreEntity.score = 281f
    todayScoreEntity.color = "#FFC7D6"
    todayScoreEntity.name = "爱情"

    // With the 500 scale, these scores give fill heights of 44.96, 48, 80, 16 and 12.8 dp inside
    // the 80 dp track.
    reportEntity.list = arrayListOf(
        todayScoreEntity,
        HomeFortuneToDayScoreEntity().apply {
            score = 300f
            color = "#FFC7D6"
            name = "爱情"
        },
        HomeFortuneToDayScoreEntity().apply {
            score = 500f
            color = "#FFC7D6"
            name = "爱情"
        },
        HomeFortuneToDayScoreEntity().apply {
            score = 100f
            color = "#FFC7D6"
            name = "爱情"
        },
        HomeFortuneToDayScoreEntity().apply {
            score = 80f
            color = "#FFC7D6"
            name = "爱情"
        },
    )
    LifeTimeLayout(lifeTimeInfo = reportEntity)
}

/**
 * Draws one bar as a 10 by 80 dp track with a fill stacked over it. The entry's name and its
 * whole-number score sit under the bar.
 */
@Composable
fun VerticalHorizontalLinearProgressBar(
    modifier: Modifier = Modifier,
    scoreEntity: HomeFortuneToDayScoreEntity
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the fill on the track. The fill is aligned to the bottom, so it grows
        // upward to 80 dp × score / 500. For example, a score of 281 gives 44.96 dp. No clamping
        // is applied, so a score of 600 gives a 96 dp fill, which then sets the Box's height.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The pale rounded track always spans the full 80 dp and shows the unfilled part.
            Spacer(
                modifier = Modifier
                    .size(10.dp, 80.dp)
                    .background(
                        "#f7f7f7".toColor(),
                        RoundedCornerShape(5.dp)
                    ),
            )
            // 实际进度条
            Spacer(
                modifier = modifier
                    .align(alignment = Alignment.BottomStart) // 使用 BoxScope 的 align
                    .size(10.dp, 80.dp * (scoreEntity.score / 500))
                    .background(
                        scoreEntity.color.toColor(),
                        shape = RoundedCornerShape(5.dp)  // 圆角
                    ),
            )
        }

        Text(
            text = scoreEntity.name,
            modifier = modifier
                .padding(top = 8.dp),
            color = colorResource(R.color.eb2594c),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        // toInt drops the fraction instead of rounding, so 281.9 is shown as "281".
        Text(
            text = scoreEntity.score.toInt().toString(),
            modifier = modifier
                .padding(top = 3.dp),
            color = colorResource(R.color.f222222),
            fontSize = 12.sp
        )
    }
}

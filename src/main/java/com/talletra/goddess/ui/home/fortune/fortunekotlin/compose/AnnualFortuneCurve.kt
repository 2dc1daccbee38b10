/*
 * Builds a Compose section for a yearly fortune chart. It shows a title block, a five-level colour
 * legend, one clickable score bar per entry of fortuneScoreList, and a rounded panel with a
 * 100-to-0 axis followed by a row of five marker slots. The only shared state is the selected
 * index remembered in AnnualFortuneCurve. Clicking a bar writes its index through setSelected, and
 * reading it through getSelected during composition makes the screen recompose so the frame image
 * moves to the slot at that index. The list is indexed at the current selection, so it must hold
 * at least one entry.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.model_bean.report.YearFortuneScoreEntity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel

/**
 * 年运曲线
 **/
@Composable
fun AnnualFortuneCurve(
    modifier: Modifier = Modifier,
    fortuneScoreList: List<YearFortuneScoreEntity>,
) {
    // The caller's modifier is chained onto almost every child below as well as this Column, so
    // anything passed in is applied again to each nested element, not just to the outer container.
    Column(
        modifier
            .fillMaxSize()
            .padding(top = 60.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "年运曲线",
            modifier = modifier.padding(start = 20.dp),
            color = colorResource(R.color.c404040),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            "IN TRANSPORT CURVE",
            modifier = modifier.padding(start = 20.dp, top = 6.dp),
            color = colorResource(R.color.c999999),
            fontSize = 12.sp,
        )
        Text(
            buildAnnotatedString {
                // Only the middle phrase gets the darker semibold span. The text before and after
                // it takes the Text's own c666666 colour.
                append("以下是")
                withStyle(SpanStyle(color = colorResource(R.color.c404040), fontWeight = FontWeight.SemiBold)) {
                    append("今年运势曲线示意图")
                }
                append("大致反映一年内每个阶段的心情起伏与运势高低变化，但运势高时可能仅仅是开心，运势低时可能仅仅是压力大。点击下方按键可切换运势类型。分数高于80要好好把握机会，低于20要多留意做好准备。")
            },
            modifier = modifier.padding(start = 20.dp, end = 27.dp, top = 16.dp),
            color = colorResource(R.color.c666666),
            fontSize = 14.sp,
            lineHeight = 32.sp,
        )
        // The legend row puts a weight(1f) Spacer between each pair of the five items. The
        // leftover width is split into four equal gaps and the items keep their natural width.
        Row(
            modifier
                .padding(start = 24.dp, end = 31.dp, top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FortuneType(modifier, "#736FFF", "困难")
            Spacer(modifier = modifier.weight(1f))
            FortuneType(modifier, "#F5A623", "警戒")
            Spacer(modifier = modifier.weight(1f))
            FortuneType(modifier, "#F2EC3C", "平平")
            Spacer(modifier = modifier.weight(1f))
            FortuneType(modifier, "#00F5E8", "吉利")
            Spacer(modifier = modifier.weight(1f))
            FortuneType(modifier, "#00E99C", "大吉")
        }
        // The selected index starts at 0 and survives recomposition. It is kept as an int state so
        // reading it via getSelected subscribes this composable to changes.
        val selectedState = remember { mutableIntStateOf(0) }
        val seleted = selectedState.getSelected()
        // Keyed on the current index, so the held entity is rebuilt whenever the selection
        // changes. For example, clicking the third bar stores 2 and the entity becomes
        // fortuneScoreList[2]. With an empty list the initial index 0 throws here.
        val selectedEntity = remember(seleted) {
            mutableStateOf(fortuneScoreList[selectedState.getSelected()])
        }
        Row(
            modifier
                .padding(start = 30.dp, end = 37.dp, top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Spacers go only between bars, so n entries produce n-1 equal gaps; a single entry
            // gets none. Each bar passes the entity's color1, name and average_score.
            fortuneScoreList.forEachIndexed { index, entity ->
                FractionalHistogram(modifier, entity.color1, entity.name, entity.average_score) {
                    // The index comes from forEachIndexed, so it is always a valid position in the
                    // list at the time of the click.
                    selectedState.setSelected(index)
                }
                if (index != fortuneScoreList.lastIndex) Spacer(modifier = modifier.weight(1f))
            }
        }
        // Centred on its own through align, unlike the other Column children, which start at the
        // left edge.
        Text(
            "点击柱状图、查看该项运势整体走势",
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            color = colorResource(R.color.cffa536),
            fontSize = 14.sp,
        )
        // The Box stacks the rounded panel and the marker row at its top-start corner. The marker
        // row's own top padding decides where it sits over the panel.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            val viewModel = viewModel<YearFortuneReportViewModel>()
            Column(
                modifier
                    .padding(start = 17.dp, end = 22.dp, top = 29.dp)
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.fill_color), RoundedCornerShape(16.dp))
                    .border(1.dp, colorResource(R.color.ebebeb), RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "整体曲线运势",
                    modifier = modifier.padding(16.dp),
                    color = colorResource(R.color.c404040),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Row(
                    modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This is the vertical axis column. Its labels are spaced 21dp apart, and each
                    // one sits in a fixed 25x17 box with end-aligned text, so numbers of different
                    // widths line up on the right.
                    Column(
                        modifier = modifier.padding(start = 13.dp),
                        verticalArrangement = Arrangement.spacedBy(21.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // it runs from 0 to 5, giving 100, 80, 60, 40, 20 and 0 from top to
                        // bottom.
                        repeat(6) {
                            Text(
                                "${100 - 20 * it}",
                                modifier = modifier.size(25.dp, 17.dp),
                                color = colorResource(R.color.c999999),
                                fontSize = 12.sp,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                    val date = remember { "yyyy-MM-dd" }
                }
            }
            // The marker row uses the same 30/37 start and end padding and weighted spacers as the
            // bar row. Only indices 0 to 4 have a slot, so with five entries each bar has a
            // matching position, and a selection of 5 or more shows no frame.
            Row(
                modifier
                    .padding(start = 30.dp, end = 37.dp, top = 11.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = modifier.size(23.dp, 19.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The slot Box keeps its fixed 23x19 size even when empty, so the other slots
                    // stay in place as the selection moves.
                    if (selectedState.getSelected() == 0)
                        Image(
                            painterResource(R.drawable.compose_annual_frame),
                            contentDescription = null,
                            modifier = modifier.size(23.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                }
                Spacer(modifier = modifier.weight(1f))
                Box(
                    modifier = modifier.size(23.dp, 19.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (selectedState.getSelected() == 1)
                        Image(
                            painterResource(R.drawable.compose_annual_frame),
                            contentDescription = null,
                            modifier = modifier.size(23.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                }
                Spacer(modifier = modifier.weight(1f))
                Box(
                    modifier = modifier.size(23.dp, 19.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (selectedState.getSelected() == 2)
                        Image(
                            painterResource(R.drawable.compose_annual_frame),
                            contentDescription = null,
                            modifier = modifier.size(23.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                }
                Spacer(modifier = modifier.weight(1f))
                Box(
                    modifier = modifier.size(23.dp, 19.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (selectedState.getSelected() == 3)
                        Image(
                            painterResource(R.drawable.compose_annual_frame),
                            contentDescription = null,
                            modifier = modifier.size(23.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                }
                Spacer(modifier = modifier.weight(1f))
                Box(
                    modifier = modifier.size(23.dp, 19.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (selectedState.getSelected() == 4)
                        Image(
                            painterResource(R.drawable.compose_annual_frame),
                            contentDescription = null,
                            modifier = modifier.size(23.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                }
            }
        }
    }
}

/**
 * Draws one legend item: a 6dp circle filled with the hex colour converted by toColor, followed by
 * a grey label. The Row itself uses a plain Modifier, so the caller's modifier applies to the dot
 * and the label rather than to the Row.
 */
@Composable
private fun FortuneType(
    modifier: Modifier,
    color: String,
    text: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = modifier
                .size(6.dp)
                .background(color.toColor(), CircleShape)
        )
        Text(
            text,
            modifier = modifier.padding(start = 6.dp),
            color = colorResource(R.color.c999999),
            fontSize = 12.sp,
        )
    }
}

/**
 * 运势柱状图
 */
@Composable
fun FractionalHistogram(
    modifier: Modifier = Modifier,
    color: String,
    name: String,
    score: Int,
    onClick: () -> Unit
) {
    // The whole column, meaning the bar, the name and the score, is the click target.
    // noEffectClick forwards to onClick.
    Column(
        modifier.noEffectClick(onClick = { onClick() }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
        ) {
            // This is the full-height track, 86dp tall. The Box sizes to it as long as the fill
            // below is no taller.
            Spacer(
                modifier = modifier
                    .size(12.dp, 86.dp)
                    .background(colorResource(R.color.fill_color), RoundedCornerShape(16.dp))
            )
            // The fill height is 86 × score / 100 dp, and it is aligned to the bottom so it grows
            // upward. For example, score 25 gives 21.5dp and score 90 gives 77.4dp. A score above
            // 100 makes the fill taller than the track, and the Box grows to fit it.
            Spacer(
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .size(12.dp, (86f * (score / 100f)).dp)
                    .background(color.toColor(), RoundedCornerShape(16.dp))
            )
        }

        Text(
            name,
            modifier = modifier.padding(top = 6.dp),
            color = colorResource(R.color.c404040),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The raw integer score is shown unformatted under the name.
        Text(
            "$score",
            modifier = modifier.padding(top = 2.dp),
            color = colorResource(R.color.c999999),
            fontSize = 12.sp,
        )
    }
}

/**
 * The preview passes five entries, so the bar row and the five marker slots have a one-to-one
 * match. The first bar starts out selected.
 */
@Preview(showBackground = true)
@Composable
fun AnnualFortuneCurvePrev() {
    AnnualFortuneCurve(
        fortuneScoreList = arrayListOf(
            YearFortuneScoreEntity("整体", "#ffed17", 90, ArrayList(), 90, "#ffed17"),
            YearFortuneScoreEntity("婚恋", "#ffa536", 25, ArrayList(), 25, "#ffa536"),
            YearFortuneScoreEntity("财富", "#ffed17", 70, ArrayList(), 70, "#ffed17"),
            YearFortuneScoreEntity("事业", "#00f4e7", 60, ArrayList(), 60, "#00f4e7"),
            YearFortuneScoreEntity("学业", "#00f4e7", 45, ArrayList(), 45, "#00f4e7"),
        ),
    )
}

/**
 * Writing intValue triggers recomposition of every composable that read this state through
 * getSelected.
 */
private fun MutableIntState.setSelected(pos: Int){
    this.intValue = pos
}

/**
 * This is a plain read of intValue. Calling it inside composition records the read, which is what
 * ties the frame slots and the remembered entity to the current selection.
 */
private fun MutableIntState.getSelected(): Int{
    return this.intValue
}

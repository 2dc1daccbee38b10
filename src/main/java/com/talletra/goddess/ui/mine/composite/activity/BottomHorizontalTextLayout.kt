/*
 * Draws a strip of selectable labels under a chart, an arrow and explanation for the chosen label,
 * and a two-way switch between the pair's nicknames. The chosen label and the switch state both
 * live in NewCompositeDetailViewModel. Taps here write to the model, and the highlighting reads
 * back from it. Horizontal placement comes from the pixel measurements in DrawBgTextAndLine,
 * converted with pxToDp, so this layout lines up with the drawn background.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.pxToDp
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.DrawBgTextAndLine
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import java.util.ArrayList

@Composable
internal fun BottomHorizontalTextLayout(drawBgTextAndLineInfo: DrawBgTextAndLine, textList: ArrayList<String>) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so other
    // composables under the same owner share this selectedIndex and enabled state.
    val model = viewModel<NewCompositeDetailViewModel>()
    // remember keeps the hint list across recompositions. The six entries are matched to labels by
    // position, so selectedIndex must stay within 0 to 5 and textList must follow the same order,
    // or the lookup below throws.
    val textHint = remember {
        arrayListOf(
            "成长：在相处中可能获得的经验和知识，但有时也意味着承受的压力和约束。",
            "物质：金钱或利益往来。这里仅是潜在的可能性。",
            "关爱：得到对方的关心和爱护，但也有时候，只代表感受到对方的情绪，与对方有较为亲密的情感互动。",
            "激励：在相处中获得的引导和鼓励，会让人目标清晰，有时也会让人充满前进的力量。",
            "安全：获得情绪上的抚慰或内心需求的满足，自己觉得比较有安全感。但有些人天生欠缺安全感，比较难以被满足。",
            "幸运：得到机遇、帮助或某方面的好处（比如赠礼），有时也仅仅是相处时较为放松和开心"
        )
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The start padding of maxW plus 20dp is shared with the arrow, so both measure from the
        // same origin. The top padding of layoutHeight places the labels below the drawn area.
        Row(
            modifier = Modifier.padding(
                start = pxToDp(drawBgTextAndLineInfo.maxW) + 20.dp,
                top = pxToDp(drawBgTextAndLineInfo.layoutHeight)
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Every label gets the same fixed width, horizontalTextW, which lets the arrow find
            // its position from the index alone.
            textList.forEachIndexed { index, text ->
                Text(
                    text = text, modifier = Modifier
                        .width(pxToDp(drawBgTextAndLineInfo.horizontalTextW))
                        .noEffectClick {
                            // Tapping stores the position, which drives the label colour and
                            // weight, the arrow offset and the hint text. For example, with
                            // horizontalTextW of 200 px and index 2, the arrow is offset by
                            // 2*200+100 = 500 px converted to dp, minus 7.5dp (half its 15dp
                            // width), so its centre sits under the middle of the third label.
                            model.selectedIndex = index
                        },
                    color = if (model.selectedIndex == index) toColor("#E7BC12") else toColor("#606060"),
                    fontSize = 14.sp,
                    fontWeight = if (model.selectedIndex == index) FontWeight.SemiBold else FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Arrow centered under the selected text
        Image(
            painter = painterResource(id = R.drawable.bottom_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = pxToDp(drawBgTextAndLineInfo.maxW) + 20.dp, top = 10.dp)
                .size(width = 15.dp, height = 8.dp)
                .offset(
                    x = pxToDp(model.selectedIndex * drawBgTextAndLineInfo.horizontalTextW + drawBgTextAndLineInfo.horizontalTextW / 2) - 7.5.dp,
                    y = 0.dp
                )
        )
        // The outer 20dp padding comes before the grey background, so it acts as a margin. The
        // inner 19dp by 10dp padding spaces the hint text inside the rounded box.
        Text(
            text = textHint[model.selectedIndex],
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(color = toColor("#f2f2f2"), shape = RoundedCornerShape(5.dp))
                .padding(horizontal = 19.dp, vertical = 10.dp),
            color = colorResource(id = R.color.text667),
            fontSize = 14.sp,
            lineHeight = 25.sp
        )
        // The two pills act as one switch: the first is tinted when isEnabled() returns true and
        // the second when it returns false, so exactly one is highlighted at a time.
        Row(modifier = Modifier.padding(start = 20.dp, top = 20.dp), verticalAlignment = Alignment.Top) {
            Row(
                modifier = Modifier
                    .background(
                        color = if (model.isEnabled) toColor("#FFF8DC") else Color.Transparent,
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 3.dp)
                    .noEffectClick {
                        // Tapping sets the state rather than flipping it, so tapping a pill that
                        // is already selected changes nothing.
                        model.isEnabled = true
                    },verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(6.dp)
                        .background(color = toColor("#E7BC12"), shape = CircleShape)
                )
                // Falls back to an empty string when detailEntity returns null, leaving only
                // the dot visible.
                Text(
                    text = model.detailEntity?.nickname1 ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    color = toColor("#E7BC12"), fontSize = 14.sp
                )
            }
            // The 16dp start padding comes before the background, so it forms a gap between the
            // pills instead of widening the tinted area.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .background(
                        color = if (!model.isEnabled) toColor("#FFECE1") else Color.Transparent,
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 3.dp)
                    .noEffectClick {
                        model.isEnabled = false
                    },verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(6.dp)
                        .background(color = toColor("#FFA973"), shape = CircleShape)
                )
                Text(
                    text = model.detailEntity?.nickname2 ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    color = toColor("#FFA973"), fontSize = 14.sp
                )
            }
        }
    }
}

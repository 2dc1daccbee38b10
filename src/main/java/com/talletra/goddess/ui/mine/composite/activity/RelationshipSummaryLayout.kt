/*
 * Draws the summary block of a composite detail page and works out where the score labels sit
 * around a six-point chart. RelationshipSummaryLayout reads compositeType and detailEntity from
 * the shared NewCompositeDetailViewModel. From these it shows a title, a row with type-specific
 * left and right icons around the verdict text, and a thin divider. isShareDialog shrinks the
 * fonts and spacing for the share dialog. calculateScoreOffsets measures each attribute name and
 * places it outside its chart point, with the side chosen by the point's index.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

@Composable
internal fun RelationshipSummaryLayout(
    modifier: Modifier = Modifier,
    isShareDialog: Boolean = false
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this layout
    // sees the same compositeType and detailEntity as other code using that owner.
    val viewModel: NewCompositeDetailViewModel = viewModel()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets 24dp top padding at 14sp normally, and 10dp at 12sp in the share dialog.
        Text(
            text = "关系总结",
            modifier = Modifier
                .padding(top = if (!isShareDialog) 24.dp else 10.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.color_7052a8),
            fontSize = if (isShareDialog) 12.sp else 14.sp
        )
        // 显示图标和判词
        Row(
            modifier = Modifier.padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This when is used as a value and has no else, so it must cover every CompositeType
            // case; a new case needs a branch here and in the right-icon when below, or the code
            // will not compile.
            val compositeTypeIcon = when (viewModel.compositeType) {
                CompositeType.PUBLIC -> {
                    painterResource(id = R.mipmap.img_public_left_icon)
                }

                CompositeType.LOVE -> {
                    painterResource(id = R.mipmap.img_love_left_icon)
                }

                CompositeType.CAUSE -> {
                    painterResource(id = R.mipmap.img_cause_left_icon)
                }

                CompositeType.FRIEND -> {
                    painterResource(id = R.mipmap.img_friend_left_icon)
                }

                CompositeType.MARRIAGE -> {
                    painterResource(id = R.mipmap.img_marriage_left_icon)
                }

            }
            Image(painter = compositeTypeIcon, contentDescription = null, modifier = Modifier.padding(start = 24.dp))
            // Two equal-weight spacers split the leftover row width evenly, which centres the
            // verdict text between the two icons.
            Spacer(modifier = Modifier.weight(1f))
            // A missing detailEntity or if_love gives empty text, while the icons still show.
            val ifLove = viewModel.detailEntity?.if_love ?: ""
            Text(
                text = ifLove,
                modifier = Modifier.padding(top = 6.dp),
                color = colorResource(id = R.color.normal_primary_color),
                fontSize = if (isShareDialog) 15.sp else 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.weight(1f))
            val compositeTypeIcon2 = when (viewModel.compositeType) {
                CompositeType.PUBLIC -> {
                    painterResource(id = R.mipmap.img_public_right_icon)
                }

                CompositeType.LOVE -> {
                    painterResource(id = R.mipmap.img_love_right_icon)
                }

                CompositeType.CAUSE -> {
                    painterResource(id = R.mipmap.img_cause_right_icon)
                }

                CompositeType.FRIEND -> {
                    painterResource(id = R.mipmap.img_friend_right_icon)
                }

                CompositeType.MARRIAGE -> {
                    painterResource(id = R.mipmap.img_marriage_right_icon)
                }

            }
            Image(
                painter = compositeTypeIcon2,
                contentDescription = null,
                modifier = Modifier.padding(end = 24.dp)
            )
        }
        // The divider is 1dp high and inset 16dp on each side. Its vertical margins are 16dp/16dp
        // in the share dialog and 32dp/24dp otherwise.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = if (isShareDialog) 16.dp else 32.dp,
                    bottom = if (isShareDialog) 16.dp else 24.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.color_dddde1))
        )
    }
}

/**
 * @param scoreList 六点属性数据
 * @param scoreTextOffset 各分数位置坐标
 * @param dp 适配的原点半径
 * @param offsetDp 坐标偏移量
 *                                                  上方    (x-w/2,y-h-dp)
                                                      ·
                                左侧(x-offsetDp-w,y-h/2)   ·   ·   ·  (x+offsetDp,y-h/2)
                                                          ·          右侧
                                                          ·
                                                         下方   (x-w/2,y+dp)
 */
internal fun calculateScoreOffsets(
    textMeasurer: TextMeasurer,
    scoreList: List<CompositeDetailEntity.Attract>,
    scoreTextOffset: List<Offset>,
    dp: Float,
    offsetDp: Float
): List<Offset> {
    // One offset is produced per score, in the same order. scoreTextOffset needs at least as many
    // entries as scoreList, or the indexing below throws.
    val newTextXY = mutableListOf<Offset>()
    for (i in scoreList.indices) {
        // Each name is measured at 14sp with a 17sp line height, so the offsets use the label's
        // real pixel size. size is integer, so the halving is integer division: a width of 45
        // gives 22.
        val textResult = textMeasurer.measure(
            text = AnnotatedString(
                scoreList[i].name
            ),
            style = TextStyle(
                color = "#24252A".toColor(), lineHeight = 17.sp, fontSize = 14.sp
            )
        )
        // The index chooses the side: 0 above, 1–2 right, 3 below, 4–5 left, and any index past 5
        // gets (0,0). For example, with point (200,100), a 40×17 label and dp = 6, index 0 gives
        // (180,77).
        when (i) {
            0 -> {
                //上（x-w/2,y-h-dp）
                newTextXY.add(
                    Offset(scoreTextOffset[i].x - textResult.size.width / 2,
                        scoreTextOffset[i].y - textResult.size.height - dp)
                )
            }

            // Right-side labels start offsetDp right of the point and are centred vertically. A
            // height of 17 shifts y up by 8.
            1, 2 -> {
                //右侧(x+offsetDp,y-h/2)
                newTextXY.add(
                    Offset(scoreTextOffset[i].x + offsetDp,
                        scoreTextOffset[i].y - textResult.size.height / 2,)
                )
            }

            // Labels below are centred horizontally and start dp under the point.
            3 -> {
                //下方   (x-w/2,y+dp)
                newTextXY.add(
                    Offset(scoreTextOffset[i].x - textResult.size.width / 2,
                        scoreTextOffset[i].y + dp)
                )
            }

            // Left-side labels end offsetDp left of the point, so the full width is subtracted.
            // With x = 200, offsetDp = 10 and w = 40, the label starts at 150.
            4, 5 -> {
                //左侧(x-offsetDp-w,y-h/2)
                newTextXY.add(
                    Offset(scoreTextOffset[i].x - offsetDp - textResult.size.width,
                        scoreTextOffset[i].y - textResult.size.height / 2)
                )
            }

            else -> newTextXY.add(Offset(0f, 0f))
        }
    }
    // Callers get a new list, and the inputs are left unchanged.
    return newTextXY
}

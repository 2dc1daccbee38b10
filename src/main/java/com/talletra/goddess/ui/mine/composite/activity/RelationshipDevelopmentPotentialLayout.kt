/*
 * Renders one section of the composite detail screen: a header with an icon and title chosen by
 * the current CompositeType, a hexagon chart drawn around a fixed centre point, a three-column
 * grid of scored items, and a closing divider. All of its state comes from
 * NewCompositeDetailViewModel. compositeType picks the icon, the title and the accent colours, and
 * attracts supplies the grid items. On every composition the pixel geometry is computed first and
 * passed to processPointAndLineData before the chart is drawn. The six hexagon vertices are
 * remembered from the first composition, together with the centre and edge length they captured.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

import kotlin.math.cos
import kotlin.math.sin

//关系发展潜力
@Composable
internal fun RelationshipDevelopmentPotentialLayout(modifier: Modifier = Modifier) {
    // Lengths are turned into pixels so the points share the canvas pixel space. A regular
    // hexagon's circumradius equals its edge, so this value is also the distance from the centre
    // to every vertex.
    val edgeLength = dpToPx(110.dp)//六边形边长
    val labelOffset = dpToPx(75.dp)//标签文字圆心偏移量
    val pointOffset = dpToPx(40.dp)//点偏移量
    // Subtracting 32dp removes the Column's two 16dp horizontal paddings, so the chart is centred
    // in the padded content. At density 3 on a 1080px screen this gives (1080 - 96) / 2 = 492px.
    val centerX = (ScreenWidthByPixels() - dpToPx(32.dp)) / 2f
    val centerY = dpToPx(176.dp)//中心点
    val lineWidth = dpToPx(1.dp)//点和点之间连线宽度
    val pointerSize = dpToPx(6.dp)//点宽度大小
    val viewModel = viewModel<NewCompositeDetailViewModel>()
    val textMeasurer = rememberTextMeasurer()
    //六个点坐标，只计算一次
    val points = remember {
        // Both angles are converted to radians. cos 60° = 0.5 gives each side vertex's vertical
        // share of the edge, and sin 60° ≈ 0.866 gives its horizontal share.
        val cos = cos(Math.toRadians(60.0))//cos
        val sin = sin(Math.toRadians(60.0))//sin

        // The vertices run clockwise from the top, one every 60°. With an edge of 330px (110dp at
        // density 3) they sit at (cx, cy-330), (cx+285.8, cy-165), (cx+285.8, cy+165), (cx,
        // cy+330), (cx-285.8, cy+165) and (cx-285.8, cy-165).
        mutableListOf(
            androidx.compose.ui.geometry.Offset(
                x = (centerX).toFloat(),
                y = (centerY - edgeLength).toFloat()
            ),//上方
            androidx.compose.ui.geometry.Offset(
                x = (centerX + sin * edgeLength).toFloat(),
                y = (centerY - cos * edgeLength).toFloat()
            ),//右上
            androidx.compose.ui.geometry.Offset(
                x = (centerX + sin * edgeLength).toFloat(),
                y = (centerY + cos * edgeLength).toFloat()
            ),//右下
            androidx.compose.ui.geometry.Offset(
                x = (centerX).toFloat(),
                y = (centerY + edgeLength).toFloat()
            ),//下方
            androidx.compose.ui.geometry.Offset(
                x = (centerX - sin * edgeLength).toFloat(),
                y = cos.toFloat() * edgeLength + centerY
            ),//左下
            androidx.compose.ui.geometry.Offset(
                x = (centerX - sin * edgeLength).toFloat(),
                y = centerY - cos.toFloat() * edgeLength
            ),//左上
        )

    }

    // Being called directly in the composable body, this runs on every recomposition. It gets the
    // same centre and edge length as the remembered vertices, and it runs before the chart and
    // grid are emitted.
    ProcessPointAndLineData(
        viewModel,
        centerX,
        centerY,
        edgeLength,
    )
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //顶部标题
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This is a when expression, so it must be exhaustive. A new CompositeType needs a
            // branch here and in every colour and title when below, or the file will not compile.
            val imageRes = when (viewModel.compositeType) {
                CompositeType.PUBLIC -> R.drawable.lib_ic_public_detail_rect
                CompositeType.LOVE -> R.drawable.lib_ic_love_detail_rect
                CompositeType.MARRIAGE -> R.drawable.lib_ic_marriage_detail_rect
                CompositeType.CAUSE -> R.drawable.lib_ic_cause_detail_rect
                CompositeType.FRIEND -> R.drawable.lib_ic_friend_detail_rect
            }
            Image(
                painterResource(id = imageRes),
                contentDescription = null,
            )
            val topTitle = when (viewModel.compositeType) {
                // PUBLIC and LOVE share one title but keep their own icons and colours.
                CompositeType.PUBLIC, CompositeType.LOVE -> "关系发展潜力"
                CompositeType.MARRIAGE -> "婚姻发展潜力"
                CompositeType.CAUSE -> "事业发展潜力"
                CompositeType.FRIEND -> "朋友发展潜力"
            }
            Text(
                topTitle,
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.lib_tip_color),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        //描绘中间点和六边形
        HexagonalGraphicsLayout(
            Modifier,
            edgeLength,
            centerY,
            pointerSize,
            labelOffset,
            pointOffset,
            viewModel,
            lineWidth,
            textMeasurer,
            points
        )
        // The 352dp top padding is twice the 176dp centreY, so the grid starts below a band that
        // is symmetric about the chart centre. Each attracts item fills one of three cells per
        // row.
        VerticalGrid(
            Modifier.padding(top = 352.dp),
            viewModel.attracts,
            columns = 3,
            verticalArrangement = Arrangement.spacedBy(25.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(modifier = Modifier.background(
                    color = if (it.num > 75) when (viewModel.compositeType) {
                        CompositeType.PUBLIC -> toColor("#FFA973")
                        CompositeType.LOVE -> toColor("#FF90A9")
                        CompositeType.MARRIAGE -> toColor("#57D0F6")
                        CompositeType.CAUSE -> toColor("#B482FF")
                        CompositeType.FRIEND -> toColor("#45E1AD")
                    } else when (viewModel.compositeType) {
                        CompositeType.PUBLIC -> toColor("#FFF5EE")
                        CompositeType.LOVE -> toColor("#FFF3F6")
                        CompositeType.MARRIAGE -> toColor("#E2F8FF")
                        CompositeType.CAUSE -> toColor("#F6F0FF")
                        CompositeType.FRIEND -> toColor("#DDFFF4")
                    },
                    shape = RoundedCornerShape(10.dp)
                ).border(
                    width = 1.dp,
                    color = if (it.num > 75) Color.Transparent else when (viewModel.compositeType) {
                        CompositeType.PUBLIC -> toColor("#FFA973")
                        CompositeType.LOVE -> toColor("#FF90A9")
                        CompositeType.MARRIAGE -> toColor("#57D0F6")
                        CompositeType.CAUSE -> toColor("#B482FF")
                        CompositeType.FRIEND -> toColor("#45E1AD")
                    }, shape = RoundedCornerShape(10.dp)
                ).size(30.dp, 19.dp)) {
                    Text(
                        text = it.num.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        color = if (it.num > 75) Color.White else when (viewModel.compositeType) {
                            CompositeType.PUBLIC -> toColor("#FFA973")
                            CompositeType.LOVE -> toColor("#FF90A9")
                            CompositeType.MARRIAGE -> toColor("#57D0F6")
                            CompositeType.CAUSE -> toColor("#B482FF")
                            CompositeType.FRIEND -> toColor("#45E1AD")
                        },
                        textAlign = TextAlign.Center
                    )
                }
                // The 64dp minimum width keeps short names from shrinking the label below a common
                // width within the grid cell.
                Text(
                    text = it.name,
                    modifier = Modifier.padding(top = 7.dp).widthIn(min = 64.dp),
                    color = colorResource(id = R.color.lib_tip_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = it.text,
                    modifier = Modifier.padding(top = 6.dp),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.lib_secondary_text_color)
                )
            }
        }
        // A divider closes the section, with 32dp above it separating it from the grid and 24dp
        // below it.
        CommonLine(modifier = Modifier.padding(top = 32.dp, bottom = 24.dp))
    }
}

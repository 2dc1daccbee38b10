/*
 * Renders a "focus this year" card from an ImportantFocus: a header with an icon and a fixed
 * heading, a rounded bar showing page_title, then a body row with a dotted vertical guide beside a
 * scrollable column of styled paragraphs. The body column shows the title line, then one Text per
 * TextList entry, each with an optional highlighted lead followed by plain text. The caller's
 * modifier is applied once, at the root column.
 * Without arguments the function shows built-in sample content,
 * which the preview relies on.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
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

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.model_bean.report.ImportantFocus
import com.talletra.goddess.model_bean.report.TextList

/**
 * The default focus is sample content, so FocusOnThisYear() alone renders a filled card; callers
 * pass real data through focus.
 */
@Composable
fun FocusOnThisYear(
    modifier: Modifier = Modifier,
    focus: ImportantFocus = ImportantFocus(
        "心灵成长、玄学、跨国事物" + "心灵成长、玄学、跨国事物", arrayListOf(
            TextList(
                "这段时间,", "你的工作中需要非常多的灵感与创意，" +
                        "并且你拥有跨界的能力，能够把灵性、疗愈、公益以及国外相关的事务与你的" +
                        "职业发展紧密联系起来。你重视内心的精神世界，渴望获得内在的" +
                        "灵性成长，你也会更加关注自然环境，也愿意投身到公益事业中。" +
                        "但与此同时你也要小心身边的小人，避免轻信他人，以免被迷惑或欺骗。"
            ), TextList(
                "另外，", "你也可能会关注一些与个人成就有关的事。这期间，" +
                        "你的事业中存在一些不确定因素，工作进展不会太快，你也会时常感到" +
                        "迷茫，不过如果你的工作与国外事务有关，那么你会在相关领域收获" +
                        "成就和荣誉。同时你也要关注长辈尤其是母亲的情绪和健康，多花时间" +
                        "陪陪家人。你可能会因为工作而频繁出差、远行，也可能是需要精进自己" +
                        "的职业技能与专业能力，选择进修或者深造。" +
                        "这是精进自己的时间段，要好好把握。你非常在意自己能够取得的事业成就" +
                        "和地位，也能够在这期间收获自己想要的地位与成就" +
                        "只要努力把握机会，就可以达成所愿。"
            )
        ), "九月份之前"
    )
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Padding here is 10dp start and 60dp top, inside the caller's modifier on the root
        // column.
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_focus_title),
                modifier = Modifier.size(25.dp),
                contentDescription = null
            )
            Text(
                text = "今年重点关注",
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.color_ffd14f),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Modifier order matters: the outer padding (24dp top, 17dp each side) sits outside the
        // painted pill, the 25dp height and rounded background cover the remaining width, and the
        // final 7dp horizontal padding insets the dots and text inside the pill.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 17.dp)
                .fillMaxWidth()
                .height(25.dp)
                .background(
                    colorResource(id = R.color.color_f9f7fc), shape = androidx.compose.foundation
                    .shape
                    .RoundedCornerShape(17.dp)
                )
                .padding(horizontal = 7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .size(11.dp)
                    .background(Color.White, shape = CircleShape)
            )
            // weight(1f) gives the title all the width left between the two 11dp dots, and
            // TextAlign.Center centres it in that span, so the title is centred within the pill.
            Text(
                text = focus.page_title,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.color_9e78e8),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .size(11.dp)
                    .background(Color.White, shape = CircleShape)
            )
        }
        // This row fills the space left below the pill; the dotted guide and the scrolling column
        // both take their height from it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧竖向虚线
            Spacer(
                modifier = Modifier
                    .padding(start = 28.dp, top = 9.dp)
                    .width(3.dp)
                    .fillMaxHeight()
                    .drawBehind {
                        // Painted in drawBehind, so the line always matches the spacer's current
                        // height, from y = 0 to size.height, at x = 0.
                        val lineColor = toColor("#E2E2E2")
                        val start = Offset(0f, 0f)
                        val end = Offset(0f, size.height)
                        val strokeWidth = 3.dp.toPx()
                        // The dash intervals are 0 on and 10dp off, so each dash has zero length;
                        // with StrokeCap.Round and a 3dp stroke, each becomes a round dot 3dp
                        // wide, placed every 10dp down the line.
                        drawLine(
                            color = lineColor,
                            start = start,
                            end = end,
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round,
                            pathEffect = PathEffect.dashPathEffect(
                                floatArrayOf(0.dp.toPx(), 10.dp.toPx()), 0f
                            )
                        )
                    }
            )

            // verticalScroll sits inside the row, so only the text column scrolls and the dotted
            // guide stays fixed beside it; spacedBy adds 16dp between the title and each
            // paragraph.
            Column(
                modifier = Modifier
                    .padding(start = 17.dp, end = 22.dp)
                    .verticalScroll(rememberScrollState()), // 整体垂直滚动
                verticalArrangement = Arrangement.spacedBy(16.dp), // 段落间距
                horizontalAlignment = Alignment.Start
            ) {
                // 标题区域
                Text(
                    buildAnnotatedString {
                        // Only the fixed prefix takes the highlight colour; focus.title appended
                        // after it falls back to the Text's own colour and weight.
                        withStyle(style =SpanStyle(
                            color = colorResource(id = R.color.color_ffd14f)
                        )) {
                            append("重点关注：")
                        }
                        append(focus.title)
                    },
                    color = colorResource(id = R.color.color_9e78e8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 26.sp
                )
                // Entries render in list order, one Text each; an empty text_list leaves only the
                // title line.
                focus.text_list.forEach { boldAndNormal ->
                    Text(
                        buildAnnotatedString {
                            // A null bold part is skipped, so that paragraph starts directly with
                            // its normal text.
                            boldAndNormal.bold?.let {
                                withStyle(style =SpanStyle(
                                    color = colorResource(id = R.color.color_ffd14f),
                                    fontWeight = FontWeight.SemiBold,
                                )) {
                                    append(it)
                                }
                            }
                            // If both parts are null, an empty Text is still emitted and still
                            // receives the 16dp gap.
                            boldAndNormal.normal?.let { append(it) }
                        },
                        color = colorResource(id = R.color.color_333333),
                        fontSize = 14.sp,
                        lineHeight = 30.sp
                    )

                }
            }
        }
    }
}


/**
 * Preview with the default sample focus and a white background, so the layout can be checked
 * without real report data.
 */
@Composable
@Preview(showBackground = true)
fun FocusOnThisYearPrev() {
    FocusOnThisYear()
}

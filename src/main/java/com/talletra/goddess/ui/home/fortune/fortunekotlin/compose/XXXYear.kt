/*
 * Renders the heading of a yearly fortune summary with Jetpack Compose: a fixed greeting line, a
 * divider made of a small dot and a thin rule, and the entity's replace text in large semi-bold
 * type between two image ornaments. Data flows one way, from the YearFortuneSummaryEntity argument
 * into that text, and the composable keeps no state of its own. The preview function renders it
 * with the built-in sample entity.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.YearFortuneSummaryEntity

/**
 * Only the entity's replace value is drawn. The other constructor values, including the long
 * sample paragraph list, are not read here. The default argument lets the preview render without
 * any data.
 */
@Composable
fun YearFortuneSummary(modifier: Modifier = Modifier,yearSummarizeEntity: YearFortuneSummaryEntity = YearFortuneSummaryEntity(
    "桃花执念",
    arrayListOf("        今年是你的[TOPIC]，" +
            "你较往年有更多机会与父母交流，或许需要在家人健康方面多花一点心力，比如带父母检查一下身体（重点是母亲）。" +
            "如果父母本身健康不佳，有些旧疾之类，那就更需要关怀照顾，但未必会有什么大问题。" +
            "此外如果你在读书，学业可能会有变动，如果你在工作，则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情。" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情。" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "房产买卖之类的事情。" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "房产买卖之类的事情。" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "房产买卖之类的事情。" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情" +
            "则可能发生单位变动、调整之类，还可能有搬家、迁移、房产买卖之类的事情end"),
    "",
    "",
    "#FA8585"))
{
    Box(modifier = modifier) {
        // The caller-supplied modifier is applied once, to the outer Box. Each child starts from a
        // fresh Modifier, so only its local padding and sizes apply.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "致亲爱的小行星",
                modifier = Modifier.padding(start = 26.dp, top = 48.dp),
                color = colorResource(R.color.color_08080B),
                fontSize = 12.sp
            )
            Row(
                modifier = Modifier.padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {

                // Padding comes before clip and size, so the 16dp inset stays outside the circle.
                // Clip comes before background, so the 5dp fill is round rather than square.
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clip(CircleShape)
                        .size(5.dp)
                        .background(colorResource(R.color.color_F2ABA6))
                )
                // The rule starts 4dp after the dot and is a fixed 273dp wide and 1dp tall, so its
                // length does not follow the screen width.
                Spacer(modifier = Modifier
                        .padding(start = 4.dp)
                        .width(273.dp)
                        .height(1.dp)
                        .background(colorResource(R.color.color_F2ABA6)))
            }
            // This row is centred within the Column, unlike the start-aligned rows above it.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 30.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The row aligns children to the top, so this left ornament sits 3dp down and the
                // right one 15dp down, which puts the pair at different heights.
                Image(
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(width = 37.dp, height = 32.dp), painter = painterResource(R.drawable.img_binjx_wzl), contentDescription = null,
                )
                // The 30dp horizontal padding on each side keeps the two ornaments clear of the
                // text.
                Text(text =  yearSummarizeEntity.replace, modifier = Modifier.padding(horizontal = 30.dp), color = colorResource(R.color.color_FA8585), fontSize = 36.sp, fontWeight = FontWeight.SemiBold)
                Image(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .size(width = 37.dp, height = 32.dp), painter = painterResource(R.drawable.img_binjx_wzr), contentDescription = null,)

            }


        }



    }
}



@Preview(showBackground = true)
@Composable
fun YearPreview() {
    Box {
        // Called with all default arguments, so it shows the sample entity and the default
        // modifier.
        YearFortuneSummary()
    }
}

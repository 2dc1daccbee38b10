/*
 * Renders the self-test results screen pieces as Compose UI: a row of tappable cards that route
 * elsewhere, and a four-element panel with a ring chart, a legend grid and description cards.
 * FourElephantView drives the panel by passing one attr_list to PieChat, the legend grid and the
 * description grid, then a filtered subset to a second card grid. That split relies on
 * need_strengthen: items flagged 1 render only in the last grid, items flagged 0 only in the first
 * card grid. Every view reads its model fields directly, and colours come from hex strings through
 * toColor.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.util.RouteUtils

/**
 * Draws one card from overlapping Box layers: a grey rounded background, the icon and text row,
 * and a small tip image on top. Tapping anywhere in the Box passes context, target and link to
 * RouteUtils.route.
 */
@Composable
fun CardListItemLayout(modifier: Modifier, cardInfo: SelfTest.AstroList) {
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart, modifier = modifier.noEffectClick(onClick = {
        RouteUtils.route(
            context,
            cardInfo.target,
            cardInfo.link
        );
    })) {
        // The background starts 6dp below the Box top. That leaves a strip above it where the tip
        // image sits, so the image overhangs the card's upper edge.
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.color_F6F7F8), shape = RoundedCornerShape(8.dp)
                )
                .height(57.dp)
        )
        // The 14dp top padding is the 6dp offset plus 8dp of inset, so the content sits inside the
        // 57dp background.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(top = 14.dp)
        ) {
            ImageForUrl(modifier = Modifier.padding(start = 8.dp), cardInfo.icon, 32.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 6.dp)
            ) {
                Text(
                    text = cardInfo.title,
                    color = colorResource(id = R.color.color_333333),
                    fontSize = 14.sp
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    Text(
                        text = cardInfo.description,
                        color = colorResource(id = R.color.color_666666),
                        fontSize = 12.sp,
                    )
                    Image(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        modifier =
                        Modifier.size(14.dp),
                        colorFilter =
                        ColorFilter.tint(
                            colorResource(id = R.color.color_666666)
                        )
                    )
                }
            }
        }
        // Declared last so it is drawn above the other layers. With no top padding it starts at
        // y=0, in the 6dp strip above the background, and 99dp from the start edge.
        ImageForUrl(modifier = Modifier.padding(start = 99.dp).size(width = 32.dp, height = 16.dp), url = cardInfo.tip_icon)
    }
}

/**
 * Splits the row width equally between all cards with 11dp gaps. With two cards each gets half the
 * width minus 5.5dp, and an empty list gives an empty row.
 */
@Composable
fun CardListLayout(astroList: List<SelfTest.AstroList>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalAlignment = Alignment.Top
    ) {
        for ( it in astroList){
            // weight(1F) gives every card the same share whatever its text length.
            CardListItemLayout(modifier = Modifier.weight(1F), cardInfo = it )
        }
    }
}
/**
 * Preview with two identical cards and empty image URLs, to check the equal-width split.
 */
@Composable
@Preview
private fun CardListLayoutPrev(){
    val one = SelfTest.AstroList()
        one.title = "后天星座"
    one.description = "测测看看"
    one.icon = ""
    one.tip_icon = ""
    val two = SelfTest.AstroList()
    two.title = "后天星座"
    two.description = "测测看看"
    two.icon = ""
    two.tip_icon = ""
    CardListLayout(astroList = arrayListOf(one,two))
}

/**
 * Card for an element that needs strengthening, shown with a heading when both need_strengthen is
 * 1 and showNeedStrengthen is true. With the default false the heading is never drawn, whatever
 * the flag.
 */
@Composable
private fun ElementalFeaturesLayout(
    list: SelfTest.AttrList,
    modifier: Modifier,
    showNeedStrengthen: Boolean = false
) {

    // Turns the 17sp line height into dp at the current density and font scale, so the fixed box
    // height follows the user's text size. At scale 1 this is 17dp.
    val desMaxHeight = with(LocalDensity.current) { 17.sp.toDp() }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 待加强
        if (list.need_strengthen == 1 && showNeedStrengthen)
            // The if has no braces, so only this Text depends on the condition and the bordered
            // card below is always drawn.
            Text(
                text = "待加强",
                color = colorResource(id = R.color.color_333333),
                fontSize = 14.sp,
                modifier = modifier.padding(bottom = 16.dp)
            )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(id = R.color.color_card_border),
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(start = 12.dp, end = 12.dp, top = 12.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // 标题
                ImageForUrl(url = list.icon , size = 16.dp )

                Text(
                    text = list.name,
                    color = colorResource(id = R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = modifier.padding(start = 3.dp)
                )
            }

            // The box is fixed at three line heights (51dp at scale 1) while text stops at two
            // lines with an ellipsis. Cards in a grid row therefore keep the same height whatever
            // the text length.
            Text(
                text = list.desc,
                color = colorResource(id = R.color.color_666666),
                fontSize = 12.sp,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = modifier
                    .padding(top = 12.dp)
                    .height(desMaxHeight * 3)
            )
        }
    }
}

/**
 * Same card as ElementalFeaturesLayout but without a heading. It draws the bordered card only when
 * need_strengthen is 0, so flagged items leave an empty Column in their grid cell.
 */
@Composable
private fun ElementalFeaturesLayout1(list: SelfTest.AttrList, modifier: Modifier) {

    val desMaxHeight = with(LocalDensity.current) { 17.sp.toDp() }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Any value other than 0 skips the card, not just 1.
        if (list.need_strengthen == 0)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        colorResource(id = R.color.color_card_border),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(start = 12.dp, end = 12.dp, top = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ImageForUrl(url = list.icon , size = 16.dp )

                    Text(
                        text = list.name,
                        color = colorResource(id = R.color.color_333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = modifier.padding(start = 3.dp)
                    )
                }

                Text(
                    text = list.desc,
                    color = colorResource(id = R.color.color_666666),
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = modifier
                        .padding(top = 12.dp)
                        .height(desMaxHeight * 3)
                )
            }
    }
}

/**
 * Draws a ring chart where each positive score takes score percent of the full circle. With scores
 * 50, 33 and 17 the arcs sweep 180, 118.8 and 61.2 degrees and close the ring exactly.
 */
@Composable
private fun PieChat(entity: SelfTest.FourElephant) {
    // 圆环有多少度
    val radius = 360
    // The stroke is centred on the 74dp bounds, so its outer 10dp half reaches into the 24dp
    // padding around the canvas.
    Canvas(
        modifier = Modifier
            .padding(24.dp)
            .size(74.dp)
    ) {
        // Arcs are laid end to end starting at 0 degrees, the three o'clock position, going
        // clockwise.
        var startAngel = 0F
        for (item in entity.attr_list) {
            // Zero or negative scores are skipped and do not advance the start angle, so they
            // leave no gap. Scores summing above 100 run past 360 degrees and overlap earlier
            // arcs.
            if (item.score > 0) {
                val sweepAngle = radius.times((item.score.toFloat() / 100F))
                // Drawing one degree less than the sweep leaves a 1-degree gap before the next
                // arc. The start angle still advances by the full sweep, so later arcs stay in
                // place.
                drawArc(
                    color = item.color.toColor(),
                    startAngle = startAngel,
                    sweepAngle = sweepAngle - 1,
                    useCenter = false,
                    style = Stroke(width = 20.dp.toPx())
                )

                startAngel += sweepAngle
            }
        }
    }
}

/**
 * Legend entry pairing a 12dp colour swatch with the name and score. A score of 17 reads "name
 * 17%".
 */
@Composable
fun FourElephantItem(it: SelfTest.AttrList) {
    Row(
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // The swatch uses the same colour string as the matching arc in PieChat, which ties legend
        // to chart.
        Spacer(
            modifier = Modifier
                .size(12.dp)
                .background(it.color.toColor(), shape = RoundedCornerShape(3.dp))
        )

        Text(
            text = "${it.name} ${it.score}%",
            color = colorResource(id = R.color.color_333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 6.dp)
        )
    }
}

/**
 * Lays out the whole element panel: titles, the ring and legend side by side, a divider, and then
 * two card grids built from the same attr_list.
 */
@Composable
fun FourElephantView(modifier: Modifier = Modifier, entity: SelfTest.FourElephant) {
    // Holds the items flagged 1 for the last grid. The first card grid still gets the full list
    // but hides these items through ElementalFeaturesLayout1.
    val needStrengthen = entity.attr_list.filter {
        it.need_strengthen == 1
    }
    Column(verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start,
           modifier = modifier
               .padding(bottom = 16.dp)
               .fillMaxWidth()
               .background(color = Color.White, shape = RoundedCornerShape(10.dp))
               .padding(16.dp)) {
        // title2 is shown above title1, in larger, bolder text.
        Text(
            text = entity.title2,
            color = colorResource(id = R.color.color_333333),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier.padding(top = 4.dp)
        )

        Text(
            text = entity.title1,
            color = colorResource(id = R.color.color_7E62FF),
            fontSize = 14.sp,
            modifier = modifier.padding(top = 5.dp)
        )

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            PieChat(entity)

            // The legend is laid out in two columns with 21dp gaps, beside the 122dp-wide chart,
            // which is 74dp plus 24dp padding on each side.
            VerticalGrid(
                modifier = modifier.padding(top = 32.dp),
                list = entity.attr_list,
                columns = 2,
                horizontalArrangement = Arrangement.spacedBy(21.dp),
                verticalArrangement = Arrangement.spacedBy(21.dp)
            ) {
                FourElephantItem(it)
            }
        }

        Spacer(
            modifier = modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.color_F6F7F8))
        )

        // 标题2
        Text(
            text = "元素特征",
            color = colorResource(id = R.color.color_333333),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier.padding(top = 32.dp)
        )

        // 元素特征图没有待加强
        VerticalGrid(
            modifier = modifier.padding(top = 16.dp),
            list = entity.attr_list,
            columns = 2,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Every item gets a grid cell here, but flagged items show nothing, so a flagged item
            // can leave a blank cell in the grid.
            ElementalFeaturesLayout1(it, modifier)
        }
        // 待加强
        VerticalGrid(
            modifier = modifier.padding(top = 24.dp),
            needStrengthen,
            columns = 2,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Passes true so each flagged card carries its own heading above the border.
            ElementalFeaturesLayout(it, modifier, true)
        }

    }
}

/**
 * Preview with four elements; the last one tests the flagged path.
 */
@Composable
@Preview(showBackground = true)
private fun FourElephantViewPrev() {
    val entity = SelfTest.FourElephant()
    entity.title2 = ("水象人")
    entity.title1 = ("既追求稳定又热情洋溢")

    val one = SelfTest.AttrList()
    one.icon = ""
    one.name = "土"
    one.desc = "满满的安全感和踏实感"
    one.score = 50
    one.color = "#FFCA36"

    val two = SelfTest.AttrList()
    two.icon = ""
    two.name = "火"
    two.desc = "满满的安全感和踏实感"
    two.score = 33
    two.color = "#FF8636"

    val three = SelfTest.AttrList()
    three.icon = ""
    three.name = "水"
    three.desc = "满满的安全感和踏实感"
    // 50, 33 and 17 add up to 100, so the preview ring closes with just the 1-degree gaps.
    three.score = 17
    three.color = "#00E99A"

    // 待加强
    val four = SelfTest.AttrList()

    four.icon = ""
    four.name = "风"
    four.desc = "满满的安全感和踏实感满满的安全感和踏实感满满的安全感和踏实感"
    // A score of 0 keeps this item off the ring while it still shows in the legend as 0%.
    four.score = 0
    four.color = "#7775FF"
    // Being flagged, this item's card appears only in the final grid. Its long description checks
    // the two-line ellipsis inside the three-line box.
    four.need_strengthen = 1

    val arrayList = arrayListOf(
        one,
        two,
        three,
        four
    )

    entity.attr_list = arrayList
    FourElephantView(entity = entity)
}

/*
 * Defines two fixed lists of purchasable goods and a composable card, GoodsItem, that draws one
 * good as a selectable tile. The caller owns the selection state: it passes isSelected and
 * receives taps through onClick, and the card only changes its colors and the discount tag to
 * match that state. Inside the card, one column holds the name and struck-through original price
 * at the top-left, and another column is pinned to the bottom for the price and the tag.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity

/**
 * Public sample goods; only the first entry is marked default and only it carries or_price, so the
 * other two cards show no struck-through price.
 */
val goods = arrayListOf(
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "3",
        name = "3个赠送",
        price = "45.0",
        or_price = "90.0",
        tag_des = "立省54.0元",
        default = true
    ),
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "5",
        name = "5个赠送",
        price = "73.0",
        tag_des = "立省17.0元",
        default = false
    ),
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "10",
        name = "10个赠送",
        price = "140.0",
        tag_des = "立省10.0元",
        default = false
    )
)

/**
 * Every entry here sets or_price, so each card built from this list shows a crossed-out original
 * price under its name.
 */
private val goodsList = arrayListOf(
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "3",
        name = "三个紫砂",
        price = "19.9",
        tag_des = "立省6元",
        or_price = "25.9"
    ),
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "8",
        name = "八个紫砂",
        price = "89.9",
        tag_des = "立省90元",
        or_price = "599"
    ),
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "15",
        name = "十五个紫砂",
        price = "129.9",
        tag_des = "立省140元",
        or_price = "599"
    ),

    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "20",
        name = "二十个紫砂",
        price = "189.9",
        tag_des = "立省210元",
        or_price = "699"
    ),
    PlaceOrderGoodInfoEntity.GoodInfo(
        id = "50",
        name = "50个紫砂",
        price = "299.9",
        tag_des = "立省399元",
        or_price = "699"
    ),
)

/**
 * Draws a 100 by 113 dp tile for goodInfo; every visual difference between selected and unselected
 * comes from isSelected alone, and tapping anywhere on the tile calls onClick.
 */
@Composable
fun GoodsItem(
    modifier: Modifier = Modifier,
    goodInfo: PlaceOrderGoodInfoEntity.GoodInfo,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Background and border use the same shape with a larger top-end radius, so the outline
    // follows the card's cut corner exactly; when unselected the border color equals the
    // background, so no outline is visible.
    Box(
        modifier = modifier
            .size(width = 100.dp, height = 113.dp)
            .background(
                color = if (isSelected)
                    "#F1FFFF".toColor()
                else "#F7F7F7".toColor(),
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 30.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp,
                )
            )
            .border(
                width = 2.dp,
                color = if (isSelected)
                    "#06D8D3".toColor()
                else "#F7F7F7".toColor(),
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 30.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp,
                )
            ).noEffectClick { onClick.invoke() },
        contentAlignment = Alignment.TopStart

    ) {
        // Top column, left-aligned, stacking the name above the optional original price.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = modifier.padding(
                    start = 10.dp,
                    top = 17.dp
                ),
                text = goodInfo.name,
                color = colorResource(id = R.color.color333333),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The safe call plus == true treats both null and "" as absent; for example, the "5"
            // good has no or_price, so only its name appears here.
            if (goodInfo.or_price?.isNotEmpty() == true) {
                // The unit is appended after the value and the whole string is struck through, so
                // "90.0" is drawn as a crossed-out "90.0元".
                Text(
                    modifier = modifier.padding(
                        start = 10.dp,
                        top = 2.dp,
                    ),
                    text = goodInfo.or_price + "元",
                    color = colorResource(id = R.color.colorCCCCCC),
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }
        // Aligned to the Box's bottom-start, so the price block sits at the card's bottom edge
        // whatever the top column contains.
        Column(
            modifier = modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = modifier.padding(
                    start = 10.dp,
                    bottom = 7.dp
                ),
                text = buildAnnotatedString {
                    // The currency sign takes the Text's 16sp size while only the digits get the
                    // 24sp span, so "45.0" shows a small ￥ before a larger 45.0.
                    append("￥")
                    withStyle(
                        style = SpanStyle(fontSize = 24.sp)
                    ) {
                        append(goodInfo.price.toString())
                    }
                },
                color = if (isSelected)
                    colorResource(id = R.color.color06D8D3)
                else
                    colorResource(id = R.color.color333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The discount tag is shown only on the selected item
            val visibility = goodInfo.tag_des.isNullOrEmpty().not() && isSelected

            // A null or empty tag_des also hides the tag, even on the selected card.
            if (visibility) {
                // The tag fills the card width and rounds only its bottom corners at 10dp,
                // matching the card's bottom corners so it forms the tile's lower band.
                Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.color06D8D3),
                            shape = RoundedCornerShape(
                                bottomEnd = 10.dp,
                                bottomStart = 10.dp
                            )
                        )
                        .padding(vertical = 2.dp),
                    text = goodInfo.tag_des,
                    color = Color.White,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                // Takes the tag's place with a fixed 18dp gap, so the price still keeps a gap from
                // the card's bottom edge when no tag is shown.
                Spacer(
                    modifier = modifier.height(18.dp)
                )
            }
        }
    }
}

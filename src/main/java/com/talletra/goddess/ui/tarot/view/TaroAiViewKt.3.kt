/*
 * Builds a bottom-sheet dialog for buying AI answers. It shows a header with a background image, a
 * logo and a title. When goods data is present, it then shows a horizontally scrolling row of
 * goods, the chosen good's description, a divider band and a payment-method section. One
 * remembered gid drives the selection: tapping a GoodsItem replaces it, and the highlight,
 * description and payment section all recompose from that single value. The preview function
 * renders one GoodsItem with sample data.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity

/**
 * The caller's modifier is applied to the outer column and also to each child, so anything the
 * caller adds to it reaches every element that receives it.
 */
@Composable
fun AiPayDialog(
    modifier: Modifier = Modifier,
    goodsInfo: PlaceOrderGoodInfoEntity?,
    onDismissRequest: () -> Unit
) {
    BottomDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box stacks its children in order: the header background goes at the bottom, the logo
            // is drawn over its left side, and the title sits on top.
            Box {
                // Only the top corners are rounded, so the 46dp header joins the square-cornered
                // white body below without a visible notch.
                Image(
                    painter = painterResource(id = R.mipmap.ai_dialog_header_bg),
                    contentDescription = null,
                    modifier = modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop
                )

                Image(
                    painter = painterResource(id = R.mipmap.ai_dialog_of_ai_logo_icon),
                    contentDescription = null,
                    modifier = modifier
                        .padding(
                            start = 13.dp,
                            top = 1.dp
                        )
                        .size(width = 43.dp, height = 45.dp)
                )

                // Alignment.Center centres the title across the whole Box, independent of where
                // the logo sits.
                Text(
                    text = "AI准准为你解答",
                    modifier = modifier
                        .align(Alignment.Center),
                    color = colorResource(id = R.color.color_1E1640),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // When goodsInfo is null, only the header and an empty white column are shown.
                goodsInfo?.let {

                    // This guard skips all goods UI for a null or empty list, and it also
                    // guarantees that index 0 exists for the initial selection below.
                    if (!it.goods_data.isNullOrEmpty()){

                        // remember has no key, so the first good's gid is read only on the first
                        // composition; later recompositions keep whatever gid was last tapped.
                        var selectedGoodsId by remember {
                            mutableStateOf(it.goods_data[0].gid)
                        }

                        LazyRow(
                            modifier = modifier.padding(start = 16.dp, top = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // An item counts as selected when its gid equals the remembered one,
                            // so goods sharing a gid would highlight together.
                            items(it.goods_data) { good ->
                                GoodsItem(
                                    modifier = modifier,
                                    goodInfo = good,
                                    selected = good.gid == selectedGoodsId
                                ) {
                                    selectedGoodsId = good.gid
                                }
                            }
                        }

                        // Resolves the selected gid back to its entry, so the description shown
                        // below always belongs to the currently selected good.
                        val goodInfo = it.goods_data.firstOrNull { good ->
                            good.gid == selectedGoodsId
                        }
                        Text(
                            text = "${goodInfo?.des}",
                            modifier = modifier.padding(start = 16.dp, top = 10.dp),
                            color = colorResource(id = R.color.color_8C8A99),
                            fontSize = 12.sp
                        )

                        // Padding is applied before height and background, so only the 10dp band
                        // is tinted and the 16dp gap above it stays clear, taking 26dp in total.
                        Spacer(
                            modifier = modifier
                                .padding(
                                    top = 16.dp
                                )
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(color = colorResource(id = R.color.color_F3EFFD))
                        )

                        // Inside the outer let, the bare `it` refers to goodsInfo, because the
                        // firstOrNull lambda's own `it` goes out of scope at its brace. Coin count
                        // and password status therefore come from goodsInfo, and payment is
                        // enabled only when coin_pwd_status is exactly 1.
                        it.goods_data.firstOrNull { it.gid == selectedGoodsId }?.let { goodInfo ->
                            paymentMethod(
                                coinNum = it.coin_num,
                                selectedGoods = goodInfo,
                                enabled = it.coin_pwd_status == 1
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview entry that exercises only GoodsItem, because the full dialog needs the BottomDialog
 * host.
 */
@Composable
@Preview
fun AiPayDialogPrev() {
    // Sample fields are filled through setters on a default-constructed GoodInfo.
    val goodsInfo = PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("135")
        setName("AI解答1次")
        setDes("真AI解答骰子或塔罗1次，帮你解惑")
        setOr_price("9.9")
        setTag_des("特惠5折")
    }

    // Rendered unselected, with an empty click handler, so taps have no effect in the preview.
    GoodsItem(goodInfo = goodsInfo, selected = false) {
    }
}

/*
 * Draws one goods entry of the place-order screen with Jetpack Compose. A top row holds the image,
 * a weighted title-and-description column and a price group. Below it comes the shipping fee row,
 * which shows the remote-area fee or the normal fee depending on the address held by
 * MallPlaceOrderViewModel. The view model is fetched once per call and passed on to remarkLayout,
 * so the fee choice and the remark section read the same instance. The whole entry is laid out top
 * to bottom, and each section below the first row adds its own 16dp top padding.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

// This part of MallPlaceOrderActivity draws one goods entry: its picture, title, description,
// prices, the shipping fee row (not for goods of type 4) and the sections drawn by
// shippingTimeLayout and remarkLayout. Members used here but declared in other parts:
//   private fun remarkLayout(modifier: Modifier, info: MallPlaceOrderInfo.GoodInfo, model: MallPlaceOrderViewModel)
//   private fun shippingTimeLayout(modifier: Modifier, info: MallPlaceOrderInfo.GoodInfo)
class MallPlaceOrderActivity : BaseComposeActivity() {
    @Composable
    private fun GoodsItem(info: MallPlaceOrderInfo.GoodInfo) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
        // GoodsItem on the screen shares one MallPlaceOrderViewModel rather than creating its own.
        val model: MallPlaceOrderViewModel = viewModel()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The image is a fixed 78dp square clipped to 10dp corners, and default_img is
                // shown in its place when the url gives no picture.
                ImageForUrl(
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                    url = info.img,
                    size = 78.dp,
                    default = com.talletra.goddess.model_bean.R.drawable.default_img
                )
                // weight(1f) gives this text column all the width left after the 78dp image and
                // the price group, which pushes the prices to the right end of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = info.title,
                        modifier = Modifier,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(id = R.color.color_custom_333)
                    )
                    Text(
                        text = info.des,
                        modifier = Modifier.padding(top = 6.dp),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.color_666)
                    )
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // The original price is shown only when or_price is neither null nor empty, so
                    // for example "99" is drawn as "￥99" with a strike-through, while the selling
                    // price after it is always drawn.
                    if (!info.or_price.isNullOrEmpty()) {
                        Text(
                            text = "￥${info.or_price}",
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough,
                            color = colorResource(id = R.color.color_666),
                        )
                    }
                    Text(
                        modifier = Modifier.padding(start = 6.dp),
                        text = "￥${info.price}",
                        fontSize = 18.sp,
                        color = colorResource(id = R.color.color_lightPink),
                    )
                }
            }
            // Goods of type 4 get neither this fee row nor the remark section; only the shipping
            // time section below is drawn for them.
            if (info.good_type != 4) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "运费",
                        color = colorResource(id = R.color.color_custom_333),
                        fontSize = 14.sp
                    )
                    // The weighted Spacer takes the free width, so the fee label stays at the left
                    // edge and the amount at the right edge.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // Only an is_faraway value of exactly 1 selects the remote-area fee. When
                    // getAddressInfo() returns null, the safe call gives null, which is not 1, so
                    // the normal kd_fee is used.
                    if (model.getAddressInfo()?.isIs_faraway == 1) {
                        // The fee is compared as a Float. For example, a far_kd_fee of "12.5" is
                        // shown as "￥12.5" in pink, while a value of 0 or below shows the
                        // free-shipping label in grey.
                        if (info.far_kd_fee.toFloat() > 0) {
                            Text(
                                text = "￥${info.far_kd_fee}",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_lightPink),
                            )
                        } else {
                            Text(
                                text = "包邮",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_666),
                            )
                        }

                    } else {
                        // Same rule for the normal fee: a value above zero is printed with the
                        // currency sign, otherwise the free-shipping label is shown.
                        if (info.kd_fee.toFloat() > 0) {
                            Text(
                                text = "￥${info.kd_fee}",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_lightPink),
                            )
                        } else {
                            Text(
                                text = "包邮",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_666),
                            )
                        }

                    }
                }
            }
            // shippingTimeLayout is drawn for every goods type, including type 4.
            shippingTimeLayout(modifier = Modifier.padding(top = 16.dp), info = info)
            if (info.good_type != 4) {
                // The model is passed in so that remarkLayout works with the same view model
                // instance that chose the fee above.
                remarkLayout(
                    modifier = Modifier.padding(top = 16.dp),
                    info = info,
                    model = model
                )
            }
        }
    }
}

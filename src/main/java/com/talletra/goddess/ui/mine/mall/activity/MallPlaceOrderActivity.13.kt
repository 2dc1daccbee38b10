/*
 * Renders the goods section of a place-order screen in Compose, reading the order and the selected
 * quantity from MallPlaceOrderViewModel. The composable takes orderInfo from the view model and
 * draws only the first goods entry. The quantity lives in the view model, so the minus and plus
 * icons change it there, and the counter text and the grey tints recompose from that same value.
 * Nothing is drawn while orderInfo is null or its goods list is null or empty.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

/**
 * Compose-based activity whose goods layout keeps no state of its own and takes everything from
 * MallPlaceOrderViewModel.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {

    // First goods item of the order: image, title, description and quantity controls
    @Composable
    private fun SingleGoodsInfoLayout() {
        // viewModel() returns the instance scoped to the enclosing owner, so each recomposition
        // reads and writes the same quantity.
        val vm = viewModel<MallPlaceOrderViewModel>()
        val orderInfo = vm.orderInfo
        // getOrNull(0) makes an empty good_info list behave like a null one: the let block is
        // skipped and nothing is emitted.
        orderInfo?.good_info?.getOrNull(0)?.let { goods ->
            Column(
                modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row places the fixed 78dp image, the weighted text column and the quantity
                // stepper side by side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The image is clipped to 10dp rounded corners, and R.drawable.default_img is
                    // passed as the icon to use in place of goods.img.
                    ImageForUrl(
                        modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                        imgUrl = goods.img, defaultIcon = R.drawable.default_img, size = 78.dp
                    )
                    // weight(1f) gives the text column all the width left after the image and
                    // stepper, which keeps the stepper at the row's right end.
                    Column(modifier = Modifier
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 0.dp)
                        .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        Text(
                            text = goods.title,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.color_333)
                        )
                        // The description sits 6dp below the title, at the same size but in the
                        // lighter color_888.
                        Text(
                            modifier=Modifier.padding(top=6.dp),
                            text = goods.des,
                            fontSize = 14.sp,
                            color = colorResource(R.color.color_888)
                        )
                    }
                    //商品的数量
                    Row(modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 1.dp)
                        .background(
                            colorResource(R.color.color_eee),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // At quantity 1 the minus icon is tinted grey. Its decrement click gets
                        // isDealWith = quantity > 1; for example, at 2 a tap gives 1, after which
                        // the flag becomes false.
                        Image(painter =painterResource(R.drawable.minus_icon),
                            colorFilter = if(vm.quantity==1){ColorFilter.tint("#dddddd".toColor())}else{null},
                            contentDescription = null, modifier = noEffectClick(Modifier, onClick = { vm.quantity-- },
                                isDealWith = vm.quantity>1))
                        // A white box 23dp high with a 1dp border holds the current count centred
                        // between the two icons.
                        Box(modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .height(23.dp)
                            .background(Color.White, RectangleShape)
                            .border(1.dp,
                                "#EBEBEB".toColor(),
                                RectangleShape)
                            .padding(horizontal = 8.dp) ,contentAlignment = Alignment.Center){
                            Text(
                                text = "${vm.quantity}",
                                color = colorResource(R.color.color_333),
                                fontSize = 14.sp)
                        }
                        // The plus icon increments vm.quantity with isDealWith set to quantity <=
                        // goods.inventory, and it turns grey when quantity equals goods.inventory;
                        // with an inventory of 5, the grey tint shows at exactly 5.
                        Image(painter =painterResource(R.drawable.plus_icon), contentDescription = null, modifier = noEffectClick(Modifier, onClick = { vm.quantity++ },
                            isDealWith = vm.quantity<=goods.inventory),
                            colorFilter = if(vm.quantity==goods.inventory){ColorFilter.tint("#dddddd".toColor())}else{null})
                    }
                }
            }
        }
    }

}

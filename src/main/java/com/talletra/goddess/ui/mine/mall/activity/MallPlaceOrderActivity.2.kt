/*
 * Draws the shipping-address area as Compose UI inside a BaseComposeActivity. Both composables get
 * the same MallPlaceOrderViewModel through viewModel(), since it is scoped to the activity. One
 * draws a tappable prompt box. The other draws the stored address next to an arrow, or draws
 * nothing when the view model has no address.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {


    /**
     * 无地址的布局
     * */
    @Composable
    private fun AddAddressLayout(){
        val context = LocalContext.current
        // Calling viewModel() again here returns the activity's existing instance, so
        // AddressLayout reads the same state.
        val vm :MallPlaceOrderViewModel = viewModel()
        // Padding comes before background and noEffectClick, so both the tinted box and the tap
        // area are inset 20dp on each side. AddAddressLayoutClick runs during composition, and the
        // value it returns becomes the click action.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    toColor("#F1FFFF"),
                    RoundedCornerShape(4.dp)
                )
                .noEffectClick (
                    onClick = AddAddressLayoutClick(vm, context)
                ),
            contentAlignment = Alignment.TopStart
        ){
            // The row is centered inside the box, and its 16dp vertical padding sets the height of
            // the box.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        vertical = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ){
                Image(
                    painter = painterResource(id = R.mipmap.ic_add_address),
                    contentDescription = null,
                )
                // The 4dp start padding keeps the label from touching the icon.
                Text(
                    text = "添加我的收货地址",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.c_999999),
                    modifier = Modifier
                        .padding(
                            start = 4.dp
                        )
                )
            }

        }
    }

    /**
     * 收货地址信息布局
     * */
    @Composable
    private fun AddressLayout(){
        val vm :MallPlaceOrderViewModel = viewModel()
        val context = LocalContext.current
        // If getAddressInfo() returns null, the composable returns here and emits no UI at all.
        val addressInfo = vm.getAddressInfo() ?: return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noEffectClick(
                    onClick = AddressLayoutClick(vm, context)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ){
            // Name and phone are separated by spaces, but the location parts are joined with no
            // separator. For example, name "A", phone "1", country "X", province "Y", city "Z" and
            // desc "D" display as "A 1 XYZD".
            Text(
                text = "${addressInfo.name} ${addressInfo.phone} ${addressInfo.country}${addressInfo.province}${addressInfo.city}${addressInfo.address_desc}",
                fontSize = 12.sp,
                lineHeight = 21.sp,
                color = colorResource(id = R.color.c_333333),
                modifier = Modifier
                    .weight(1f)
            )
            // With weights 1 and 0.1, the text gets about 91% of the row width and the arrow gets
            // about 9%. The arrow is tinted with app_BG.
            Image(
                painter = painterResource(id = R.mipmap.ic_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.app_BG)),
                modifier = Modifier
                    .weight(0.1f)
            )
        }
    }
}

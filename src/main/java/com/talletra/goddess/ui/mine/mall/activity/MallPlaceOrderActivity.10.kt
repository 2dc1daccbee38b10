/*
 * Renders a two-option payment picker for the order screen. Tapping a row writes that row's code
 * into the shared view model's payType. Each row's trailing indicator image is chosen by comparing
 * payType with that row's code.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {

    @Composable
    private fun PaymentMethodLayout() {
        // Comes from the nearest ViewModelStoreOwner, so other composables using the same owner
        // read and write the same payType.
        val vm = viewModel<MallPlaceOrderViewModel>()
        Column(modifier = Modifier) {
            // Code 0 is the WeChat Pay row.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .noEffectClick { vm.payType = 0 },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.icon_mall_pay_wechat), contentDescription = null)
                Text(text = "微信支付", modifier = Modifier.padding(start = 10.dp), color = colorResource(id = R.color.cl_333), fontSize = 14.sp)
                // Takes all leftover width, which pushes the indicator to the row's right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Shows ic_wallet_normal when payType is 0, and ic_wallet_select for any other
                // value.
                Image(painter = painterResource(id = if (vm.payType == 0) R.drawable.ic_wallet_normal else R.drawable.ic_wallet_select), contentDescription = null, modifier = Modifier.size(22.dp))
            }
            // Code 1 is the Alipay row. The padding comes before noEffectClick, so the 30dp gap
            // above the row is not tappable.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 30.dp)
                    .noEffectClick { vm.payType = 1 },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.icon_mall_shop_pay), contentDescription = null)
                Text(text = "支付宝支付", modifier = Modifier.padding(start = 10.dp), color = colorResource(id = R.color.cl_333), fontSize = 14.sp)
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same test as above with code 1. A payType other than 0 or 1 gives both
                // rows ic_wallet_select.
                Image(painter = painterResource(id = if (vm.payType == 1) R.drawable.ic_wallet_normal else R.drawable.ic_wallet_select), contentDescription = null, modifier = Modifier.size(22.dp))
            }
        }
    }
}

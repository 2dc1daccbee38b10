/*
 * Renders the shipping-fee row of the order-placement screen: a label on the left, a fee text on
 * the right, then a divider line below. The fee text and its colour come from the address and the
 * two fee values held in MallPlaceOrderViewModel, obtained with viewModel(), so the row shows
 * whatever state that view model holds when it recomposes.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {

    @Composable
    private fun renderShippingFee() {
        /**
         * 运费
         */
        val placeOrderViewModel = viewModel<MallPlaceOrderViewModel>()
        // Shared by both zero-fee cases, so a faraway address and a normal address show the same
        // free-shipping wording.
        val freeText = "包邮"
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "运费",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_color)
                )
                // Weight 1f takes all leftover width in the Row, which pushes the fee text to the
                // right edge after the label.
                Spacer(modifier = Modifier.weight(1f))
                // The safe call turns a missing address into null == 1, which is false, so a null
                // addressInfo never takes the faraway branch and falls through to the address
                // prompt.
                val isFaraway = placeOrderViewModel.addressInfo?.isIs_faraway() == 1
                // Branches are tried in order: faraway, then missing address, then ordinary fee.
                // For example, a faraway address with farKdFee 8 shows the remote-area text with
                // 8, and a non-faraway address with kdFee 0 shows freeText.
                val text = when {
                    isFaraway -> {
                        // A faraway address with no positive remote fee reads as free shipping and
                        // never falls back to kdFee.
                        if (placeOrderViewModel.farKdFee > 0) {
                            "偏远地区快递费¥${placeOrderViewModel.farKdFee}"
                        } else {
                            freeText
                        }
                    }

                    placeOrderViewModel.addressInfo == null -> {
                        "请选择地址"
                    }

                    placeOrderViewModel.kdFee > 0 -> {
                        "¥${placeOrderViewModel.kdFee}"
                    }

                    else -> {
                        freeText
                    }
                }
                // The color follows the fee of the shown branch, not the text
                val fee = if (isFaraway) placeOrderViewModel.farKdFee else placeOrderViewModel.kdFee
                Text(
                    text = text,
                    fontSize = 14.sp,
                    color = colorResource(
                        id = if (fee > 0) R.color.theme_color else R.color.text_color_secondary
                    )
                )
            }
        }
        // Emitted after the Column as its sibling, so the divider lands in the caller's layout
        // below the whole fee row.
        CommonLine(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = colorResource(id = R.color.color_label)
        )
    }
}

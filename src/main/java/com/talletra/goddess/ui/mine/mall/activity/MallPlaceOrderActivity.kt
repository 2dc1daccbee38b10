/*
 * Builds the order-confirmation screen as a Compose activity whose title state is given to the
 * base class. The activity holds a MallPlaceOrderViewModel and a two-decimal amount formatter.
 * ActiveInfoLayout reads the view model's orderInfo and, only when it carries active_data, draws
 * one discount row (icon, name, deducted amount) followed by a divider.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel
import java.text.DecimalFormat

/**
 * The title is passed as a mutableStateOf, so the base class receives a state holder rather than a
 * plain string.
 */
class MallPlaceOrderActivity : BaseComposeActivity(mutableStateOf("确认订单")) {


    //---------------------VM-----------------------------

    private val viewModel: MallPlaceOrderViewModel by viewModels()

    /**
     * Formats an amount with two decimal places.
     */
    private fun formatAmount(amount: Double): String {
        // A new DecimalFormat is built on every call. The pattern always keeps two decimals, so
        // 12.5 gives "12.50" and 3.0 gives "3.00", and extra digits use the default half-even
        // rounding.
        return DecimalFormat("0.00").format(amount)
    }

    //---------------------ui组件-----------------------------

    /**
     * Shows the order's active discount, if any, followed by a divider.
     */
    @Composable
    private fun ActiveInfoLayout() {
        // Gets the view model through Compose's viewModel() instead of the activity's viewModel
        // property.
        val model: MallPlaceOrderViewModel = viewModel()
        val info = model.orderInfo
        // When orderInfo or its active_data is null, nothing is emitted, not even the divider.
        info?.active_data?.let {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Type 1 selects the discount icon; every other type value, such as 2, falls
                    // back to the gift icon.
                    Image(
                        painter = painterResource(
                            id = if (it.type == 1) R.drawable.icon_activity_discount else R.drawable.icon_activity_gift
                        ),
                        contentDescription = null
                    )

                    Text(
                        text = it.name,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.color_434250),
                        fontSize = 14.sp
                    )

                    // The weighted spacer takes all remaining row width and pushes the amount to
                    // the right edge. That amount is discount_price printed as-is after "-¥",
                    // without going through formatAmount.
                    Spacer(modifier = Modifier.weight(1f))
                    //活动减免说明
                    Text(
                        text = "-¥${it.discount_price}",
                        color = colorResource(id = R.color.color_E5847F),
                        fontSize = 14.sp
                    )

                }

                //分隔线

                CommonLine(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    ), color = colorResource(id = R.color.line_default_bg)
                )
            }
        }
    }
}

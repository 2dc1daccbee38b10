/*
 * The bottom pay bar of the order page shows the order total and starts payment from the view
 * model's order data. Tapping Pay first asks the view model to set up the order. Its Boolean
 * result chooses the path: either payment starts right away, or a notice dialog appears first. The
 * remembered canPay and showNoticeDialog flags are shared between the button and the dialog, so
 * the button stays blocked until payment has been started or the dialog is closed.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {

    // Bottom bar with the order total and the pay button; shows the purchase notice dialog when needed.
    @Composable
    private fun PayLayout(viewModel: MallPlaceOrderViewModel) {
        // canPay is passed to noEffectClick and is set to false at the start of every tap. Only
        // the direct payment path or the dialog's callback set it back to true.
        var canPay by remember { mutableStateOf(true) }
        var showNoticeDialog by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = buildAnnotatedString {
                    append("合计：")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.line_3),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // Total is price × quantity − discount + shipping. Shipping is farKdFee
                        // when isIs_faraway == 1 and kdFee otherwise, including when addressInfo
                        // is null. For example, price 10, quantity 3, discount 5 and kdFee 8 give
                        // 10 × 3 − 5 + 8 = 33.
                        append(
                            formatAmount(
                                viewModel.goodsPrice * viewModel.quantity - viewModel.discountPrice +
                                        if (viewModel.addressInfo?.isIs_faraway == 1) viewModel.farKdFee else viewModel.kdFee
                            )
                        )
                    }
                    append("元")
                },
                color = colorResource(R.color.color_ff3d53),
                fontSize = 14.sp,
            )

            // The weighted spacer takes the free width, which pushes the pay button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "支付",
                fontSize = 16.sp,
                color = colorResource(R.color.main_text),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .noEffectClick(canPay) {
                        canPay = false
                        // When setupOrderInfo returns true, applyOrder2AliPay is not called and
                        // canPay stays false, leaving the dialog as the next step.
                        showNoticeDialog = viewModel.setupOrderInfo()
                        if (!showNoticeDialog) {
                            viewModel.applyOrder2AliPay()
                            canPay = true
                        }
                    }
                    .background(colorResource(R.color.line_3), RoundedCornerShape(19.dp))
                    .padding(
                        vertical = 8.dp,
                        horizontal = 32.dp
                    )
            )
        }
        // The dialog sits outside the Row and is drawn only while the flag is true. Its callback
        // clears the flag and restores canPay; without that, the button would stay blocked.
        if (showNoticeDialog) {
            showHintDialog(
                viewModel.orderInfo?.purchase_notice.orEmpty(),
                {
                    showNoticeDialog = false
                    canPay = true
                },
            )
        }
    }
}

/*
 * Renders a scrollable place-order screen with a pay bar fixed over its bottom edge, all driven by
 * one MallPlaceOrderViewModel. Each recomposition reads the view model's address, order, price and
 * fee fields to decide which sections appear and to compute the payable total shown above the
 * payment method section. The scrolling column and the pay bar are siblings inside one Box, so the
 * bar, declared later, is drawn on top of any content it overlaps.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

/**
 * Activity built on BaseComposeActivity; its only member here is the screen composable below.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {

    /**
     * Builds the whole order page. The view model fetched here is passed only to remarkLayout and
     * payLayout, while the other section composables are called without arguments.
     */
    @Composable
    private fun MallOrderScreen() {
        // viewModel() returns the instance scoped to this activity, so every recomposition reads
        // the same order state rather than a fresh one.
        val model = viewModel<MallPlaceOrderViewModel>()
        Box(modifier = Modifier.fillMaxSize()) {
            // imePadding is applied to the scrolling column, so content the keyboard would cover
            // can still be scrolled into view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                headerLayout()
                buyingTipsLayout()
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                // With no address the add-address entry replaces the address block. addressInfo is
                // read again for the total below, where a null address gets the ordinary shipping
                // fee.
                if (model.addressInfo == null)
                    addAddressLayout()
                else
                    addressLayout()
                // The divider and year selection appear only when mergeId is non-zero, so zero
                // hides both.
                if (model.mergeId != 0) {
                    CommonLine(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        color = colorResource(id = R.color.color_EDEDED)
                    )
                    selectedYearLayout()
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // A null order, a null goods list or an empty list all count as size 0 and take
                // the single-goods branch. Only two or more items use the multiple-goods layout.
                if ((model.orderInfo?.good_info?.size ?: 0) > 1) {
                    MultipleGoodsInfoLayout()
                } else {
                    singleGoodsInfoLayout()
                }
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品价格",
                        color = colorResource(id = R.color.color_333333),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows goodsPrice as it is. Quantity and discount are applied only in the
                    // payable total further down.
                    Text(
                        text = "¥${model.goodsPrice}",
                        color = colorResource(id = R.color.color_282828),
                        fontSize = 14.sp
                    )
                }
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                activeInfoLayout()
                renderShippingFee()
                // Shipping time, remark and their dividers are shown only when there is exactly
                // one item. getOrNull(0) makes the index read yield null instead of throwing, and
                // a null skips the whole block.
                if ((model.orderInfo?.good_info?.size ?: 0) == 1) {
                    model.orderInfo?.good_info?.getOrNull(0)?.let { info ->
                        shippingTimeLayout(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp), info)
                        CommonLine(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                            color = colorResource(id = R.color.color_EDEDED)
                        )
                        remarkLayout(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp), info, model)
                        CommonLine(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                            color = colorResource(id = R.color.color_EDEDED)
                        )
                    }
                }
                // align(Alignment.End) overrides the column's Start alignment, so the payable
                // total sits at the right edge.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "实付",
                        color = colorResource(id = R.color.color_1A1A1A),
                        fontSize = 14.sp
                    )

                    Text(
                        text = run {
                            // Example: goodsPrice 50, quantity 2 and discountPrice 10 give 50 × 2
                            // − 10 = 90. With kdFee 8 and an address that is not faraway, the
                            // total is 98, which formatAmount formats before the ¥ sign is added.
                            val price = model.goodsPrice * model.quantity - model.discountPrice
                            // Faraway addresses are charged the far-region express fee
                            val shippingFee = if (model.addressInfo?.isIs_faraway() == 1) {
                                // farKdFee is chosen only when isIs_faraway() returns exactly 1.
                                // Any other value, or a null address, falls through to kdFee.
                                model.farKdFee
                            } else {
                                model.kdFee
                            }
                            val total = price + shippingFee
                            "¥${formatAmount(total)}"
                        },
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.color_282828),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // The payment method section is the last content in the scrolling column.
                paymentMethodLayout()

                // The 90dp spacer lets the end of the scrolling content move above the pinned pay
                // bar, which is drawn over the bottom of the Box.
                Spacer(modifier = Modifier.height(90.dp))
            }
            // Pay bar pinned to the bottom of the screen
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
                    .padding(bottom = 10.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The grey band gives the pay bar a separator along its top edge against the
                // content scrolling beneath it.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // payLayout gets the same view model instance, so the pay bar works from the same
                // order state as the content above.
                payLayout(model)
            }
        }
    }

}

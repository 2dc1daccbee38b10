/*
 * Draws the order detail screen from the view model as a full-size grey Box around a vertically
 * scrolling Column of sections, with a pay layout layered on top when status is 0. Each section is
 * a call* composable given the activity plus the item it renders. When model.detail is null no
 * sections appear, but the background, scroll column and spacer remain.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

private class MallOrderDetailLayoutContent(
    private val model: MallOrderDetailViewModel,
    private val activity: MallOrderDetailActivity,
) {
    @Composable
    operator fun invoke(it: BoxScope, refreshState: RefreshLayoutState) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.color_F5F5F5))
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This TopStart Box stacks the countdown and the section column at the same
                // origin, so the column's top padding decides whether they overlap.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    if (model.detail?.status == 0) {
                        callCountdownLayout(activity = activity)
                    }
                    Column(
                        modifier = Modifier
                            .padding(top = if (model.remainingSeconds > 0) 100.dp else 10.dp)
                            .padding(horizontal = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The address section is skipped when address_data is null, and goods_data
                        // yields one item layout per entry in list order. The order section with
                        // total_amount always follows.
                        model.detail?.let {
                            it.address_data?.let {
                                callAddressLayout(activity = activity, item = it)
                            }
                            it.goods_data.forEach {
                                callGoodItemLayout(activity = activity, item = it)
                            }
                            callOrderLayout(
                                activity = activity,
                                item = it.order_data,
                                totalAmount = it.total_amount
                            )
                        }
                    }
                }
                if (model.detail?.status == 0) {
                    callPaymentMethodLayout(activity = activity)
                }
                // Adds 100 dp of blank scroll space after the last section.
                Spacer(modifier = Modifier.height(100.dp))
            }
            // Composed after the scrolling Column inside the same Box, so the pay layout draws
            // above it; this passes the outer Box's scope, not the column's.
            if (model.detail?.status == 0) {
                callPayLayout(
                    activity = activity,
                    boxScope = this,
                    model = model
                )
            }
        }
    }
}

/*
 * Runs the Compose order-placement screen of the mall. goodsDialog draws a bottom-sheet style list
 * of the goods in the order held by MallPlaceOrderViewModel, and its confirm button hands
 * dismissal back to the caller through onDismissRequest. onActivityResult takes results from
 * screens this activity launched and feeds them into placeOrderViewModel: an archives id is
 * emitted on ridFlow, and a chosen address is passed to setAddressInfo. onBackClick sends the
 * on-screen back action down the back-key path.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel
import kotlinx.coroutines.launch

class MallPlaceOrderActivity : BaseComposeActivity() {

    @Composable
    fun goodsDialog(modifier: Modifier = Modifier, onDismissRequest: () -> Unit) {
        // Takes the ViewModel from the current ViewModelStoreOwner, so the list shows whatever
        // order data that instance already holds rather than loading its own.
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // Only the top corners are rounded, and navigationBarsPadding keeps the confirm button
        // above the system navigation bar, which fits a sheet anchored to the bottom edge.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(bottom = 10.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "商品清单",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                color = colorResource(id = R.color.text_normal_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = modifier.height(20.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(23.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When orderInfo is null the inner column draws nothing, so the dialog shows only
                // the title and the confirm button.
                viewModel.orderInfo?.apply {
                    this.good_info.forEachIndexed { index, item ->
                        goodInfoItem(item)

                        // Divider between goods, not after the last one
                        if (this.good_info.lastIndex != index) {
                            CommonLine(
                                modifier = Modifier.fillMaxWidth(),
                                colorResource(id = R.color.line_color)
                            )
                        }
                    }
                }
            }

            // Modifier order matters here: the click handler comes after the outer padding, so the
            // 10dp side margins and 30dp top margin around the pill do not react to taps, while
            // the 11dp vertical padding added last sits inside the coloured background.
            Text(
                text = "确定",
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 30.dp)
                    .noEffectClick {
                        // This only signals dismissal, and hiding the dialog is left to whoever
                        // shows it.
                        onDismissRequest.invoke()
                    }
                    .background(
                        colorResource(id = R.color.sel_blue_purple),
                        RoundedCornerShape(22.dp)
                    )
                    .fillMaxWidth()
                    .padding(vertical = 11.dp),
                color = colorResource(id = R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches need RESULT_OK, so if the launched screen is cancelled, the view-model
        // state stays unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                // If the archives_id extra is missing, nothing is emitted.
                getStringExtra("archives_id")?.also { rid ->
                    lifecycleScope.launch {
                        placeOrderViewModel.ridFlow.emit(rid)
                    }
                }
            }
        }else if(requestCode == BaseRequestCode.SELECT_ADDRESS_REQUESTCODE && resultCode == Activity.RESULT_OK){
            data?.apply {
                // If the addressInfo extra is missing, getParcelableExtra yields null and the
                // address update is skipped.
                getParcelableExtra<UserGoodTakeAddressEntity>("addressInfo")?.also {
                    placeOrderViewModel.setAddressInfo(it)
                }
            }
        }
    }

    override fun onBackClick() {
        // Reuses onKeyDown with KEYCODE_BACK so the on-screen back action shares the hardware back
        // key's handling.
        onKeyDown(
            KeyEvent.KEYCODE_BACK,null
        )
    }
}

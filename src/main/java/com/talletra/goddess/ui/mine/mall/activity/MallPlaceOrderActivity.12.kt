/*
 * Draws parts of a mall order screen in Compose: a row for picking the year the order starts, an
 * optional tip banner, and a row showing when a good ships or is completed. Tapping the year row
 * opens a picker dialog. Its selection is passed to the view model's getOrderInfo together with
 * this activity. The row's label follows the view model's startTimeFlow, while the dialog's preset
 * values and the tip banner read the view model's orderInfo directly.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

/**
 * Both composables are private, so only code inside this activity can place them.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {

    @Composable
    private fun SelectedYearLayout() {
        // viewModel() hands back the same instance on every recomposition while its owner lives,
        // so the dialog listener and the rows below share one state.
        val mViewModel = viewModel<MallPlaceOrderViewModel>()
        // Collection runs only while the lifecycle is at least started. Each new value recomposes
        // this function.
        val startTime by mViewModel.startTimeFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The year picker dialog is created once and kept across recompositions
        val unlockTimeDialog = remember {
            ChoiceUnlockTimeDialog(context).apply {
                // The selected item may be null, and then getOrderInfo receives a null id.
                selectedResultListener = ChoiceUnlockTimeDialog.SelectedResultListener { getData ->
                    mViewModel.getOrderInfo(this@MallPlaceOrderActivity, getData?.id)
                }
            }
        }
        // The whole row is the tap target. Until orderInfo is loaded, the dialog gets null for
        // both preset values.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noEffectClick(onClick1 = {
                    unlockTimeDialog.showDialog(
                        mViewModel.orderInfo?.choiceTime,
                        mViewModel.orderInfo?.startTime
                    )
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "选择年运开通年份", color = colorResource(id = R.color.color_999999), fontSize = 14.sp)
            // The weighted spacer pushes the label to the left edge and the value and arrow to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            // A null or empty startTime shows the prompt text. Otherwise startTime is shown, and
            // it is non-null in that branch, so the !! cannot throw.
            Text(
                text = (if (startTime.isNullOrEmpty()) "点击选择开通年份" else startTime)!!,
                color = colorResource(id = R.color.color_7A2DAE),
                fontSize = 14.sp
            )
            Image(
                imageVector = ImageVector.vectorResource(id = R.mipmap.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.color_7A2DAE))
            )
        }
        // The banner appears only when orderInfo and its tip are both present and the tip is
        // non-empty. A null orderInfo makes isNullOrEmpty true, which hides it.
        if (mViewModel.orderInfo?.tip.isNullOrEmpty().not()) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background("#E4FFFE".toColor())
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_warning_des),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_7A2DAE))
                )
                // The !! calls rely on the check that guards this block.
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = mViewModel.orderInfo!!.tip!!,
                    color = colorResource(id = R.color.color_7A2DAE),
                    fontSize = 14.sp, lineHeight = 20.sp
                )
            }
        }
    }

    /**
     * The caller supplies the outer modifier. Top alignment keeps a multi-line description level
     * with the label's first line.
     */
    @Composable
    private fun ShippingTimeLayout(modifier: Modifier, mData: MallPlaceOrderInfo.GoodInfo) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Goods of type 4 show a completion time instead of a shipping time
            Text(
                text = if (mData.good_type != 4) "发货时间" else "完成时间",
                color = colorResource(id = R.color.color_999999), fontSize = 14.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The description is shown exactly as stored, with no formatting applied.
            Text(
                text = mData.deliver_time_des,
                color = colorResource(id = R.color.color_333333),
                fontSize = 14.sp
            )
        }
    }

}

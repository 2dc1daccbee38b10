/*
 * Part of a Compose order-placement screen hosted in an activity. The notice row reads order data
 * from the shared view model and draws only when a notice string is present, and a design-time
 * preview renders the goods dialog.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

/**
 * Inherits its Compose setup from BaseComposeActivity, and the composables here are private
 * members that the screen's content calls.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {

    // Reads the current archives info held by the state.
    private fun archivesInfoOf(state: State<ArchivesInfo>): ArchivesInfo {
        // Returns the snapshot value, so a caller inside a composable is recomposed when the state
        // changes.
        return state.value
    }

    /**
     * Shows the order notice with a reminder icon when the order info has one.
     */
    @Composable
    private fun BuyingTipsLayout() {
        // viewModel() gives back the instance scoped to the nearest owner, so this row shares
        // order data with the rest of the screen instead of making its own copy.
        val model = viewModel<MallPlaceOrderViewModel>()
        // Both a null orderInfo and a null or empty notice skip the whole row, so no icon is drawn
        // without text.
        if (!model.orderInfo?.notice.isNullOrEmpty()) {
            model.orderInfo?.notice?.let { notice ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 1.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon gets the text's colour, and its 3dp top padding lines it up with
                    // the first text line, since the row aligns children to the top.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_reminder),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp),
                        colorFilter = ColorFilter.tint(
                            color = colorResource(id = R.color.color_5B6D94)
                        )
                    )
                    Text(
                        text = notice,
                        modifier = Modifier.padding(start = 5.dp,),
                        color = colorResource(id = R.color.color_5B6D94),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }

    /**
     * Passes a null modifier and an empty dismiss lambda so the dialog can render in the preview
     * without a running screen.
     */
    @Preview
    @Composable
    private fun GoodsDialogPreview() {
        goodsDialog(
            modifier = null,
            onDismissRequest = {

            }
        )
    }
}

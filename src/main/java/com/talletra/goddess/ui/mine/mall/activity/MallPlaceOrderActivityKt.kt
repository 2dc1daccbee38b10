/*
 * Supplies a composable placeholder that shows the remark hint in 14sp text with the color_666
 * resource.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

object MallPlaceOrderActivityKt {
    /**
     * The getter returns a new lambda on every access.
     */
    val remarkHint: @Composable () -> Unit
        get() = {
            Text(
                text = "可输入备注信息",
                fontSize = 14.sp,
                color = colorResource(id = R.color.color_666)
            )
        }
}

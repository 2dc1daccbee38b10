/*
 * Renders a Row button's text at 14sp, taking the given name or else the card's own.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.model_bean.taro.TaroSaveInfo

internal class TarotButtonLabel(private val btnName: String?, private val tarotDetails: TaroSaveInfo.TarotCards) {
    @Composable
    operator fun RowScope.invoke() {
        // A null btnName falls back to tarotDetails.btn_name, but an empty btnName is shown as is.
        Text(
            text = btnName ?: tarotDetails.btn_name,
            fontSize = 14.sp,
            color = colorResource(id = 2131100215)
        )
    }
}

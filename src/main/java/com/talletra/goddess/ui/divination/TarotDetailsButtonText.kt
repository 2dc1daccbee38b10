/*
 * Renders a button label inside a Row, in the style colour from resources at 14sp.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.taro.TaroSaveInfo

/**
 * 塔罗详情按钮文字
 * @property tarotDetails 塔罗详情
 * @property btnName 按钮名称
 */
private class TarotDetailsButtonText(
    private val btnName: String?,
    private val tarotDetails: TaroSaveInfo.TarotCards
) {
    /**
     * 绘制按钮文字内容
     */
    @Composable
    fun RowScope.Content() {
        // An explicit btnName takes priority. Only when it is null does the label fall back to the
        // card details' btn_name.
        Text(
            text = btnName ?: tarotDetails.btn_name,
            color = colorResource(R.color.styleColor),
            fontSize = 14.sp
        )
    }
}

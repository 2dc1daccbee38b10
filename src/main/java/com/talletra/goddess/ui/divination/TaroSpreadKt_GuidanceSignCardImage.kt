/*
 * Shows the image of the card at pos from the view model's card list, loaded by URL. It is sized
 * 61x96dp in a dialog and 60x90dp elsewhere.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * 引导牌图片
 * @property isDialog 是否是对话框
 * @property model 数据模型
 * @property pos 位置
 */
private class GuidanceSignCardImage(
    private val isDialog: Boolean,
    private val model: NewTaroSwitchViewModel,
    private val pos: Int
) {
    /**
     * 绘制图片内容
     */
    @Composable
    fun Content() {
        // When cards or img is null, url stays null and is still passed to ImageForUrl.
        val url = model.cards?.get(pos)?.img
        if (isDialog) {
            ImageForUrl(
                modifier = Modifier
                    .size(61.dp, 96.dp),
                url
            )
        } else {
            ImageForUrl(
                modifier = Modifier
                    .size(60.dp, 90.dp),
                url
            )
        }
    }
}

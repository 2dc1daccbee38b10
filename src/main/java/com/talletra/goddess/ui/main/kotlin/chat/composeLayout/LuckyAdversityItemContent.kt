/*
 * Renders one entry of an index-based lazy list. The entry at the given index is cast to
 * MessageEntity.LuckAdversity and drawn in a row as a small colored dot followed by its name. The
 * modifier passed in is applied to the dot and the text, while the row itself uses a plain
 * Modifier.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity

/**
 * Has the shape of a composable LazyItemScope.(Int) -> Unit, so an instance can be given directly
 * as the content of an index-based items call.
 */
class LuckyAdversityItemContent(
    // 列表项数据
    private val items: List<Any?>,
    private val modifier: Modifier
): @Composable LazyItemScope.(Int) -> Unit {
    // 渲染单个运势项：彩色圆点加名称
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every index rendered must hold a LuckAdversity; any other element, including null, makes
        // this cast throw.
        val item = items[index] as MessageEntity.LuckAdversity
        // 垂直居中的一行
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start // 水平居左对齐
        ) {
            // A 5dp square with a CircleShape background draws a round dot in the item's own
            // color, converted from item.color by toColor.
            Spacer(
                modifier = modifier
                    .size(5.dp)
                    .background(item.color.toColor(), shape = CircleShape)
            )
            // The name is inset 4dp from the dot and drawn at a fixed 9sp in a color resource, not
            // in the item's color.
            Text(
                text = item.name,
                modifier = modifier.padding(start = 4.dp),
                color = colorResource(2131100109),
                fontSize = 9.sp
            )
        }
    }
}

/*
 * Shows three selectable question tools as a row of cards, and reports the tapped card's index (0,
 * 1 or 2) back to the caller. The caller owns the selected index. selectionQaToolContent checks
 * each card's index against it, so exactly one card is highlighted when the index is in range.
 * selectionQaToolContentItem draws a card with an icon above a coloured label bar. The LocalIsHg
 * composition local only changes the first card's label.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor

/**
 * With no provider above, this defaults to false and the first card reads "星盘". Providing true
 * switches it to "星图". Because the local is static, changing the provided value recomposes the
 * whole subtree beneath it.
 */
private val localIsHg: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf {
    false
}

/**
 * 选择问题工具（星图，幸运卡牌，骰子）
 */
@Composable
internal fun selectionQaToolContent(selectIndex: Int, onClick: (t: Int) -> Unit) {
    // SpaceBetween spreads the three 64dp-wide cards across the width left after the 32dp side
    // padding. The top padding is applied after fillMaxWidth, so it adds space only above the row.
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The indices are fixed at 0, 1 and 2. A selectIndex outside that range highlights no
        // card. A click only calls onClick, so the caller must pass the new index back in for the
        // highlight to move.
        selectionQaToolContentItem(
            isSelect = selectIndex == 0,
            img = R.drawable.star_sign,
            text = if (LocalIsHg.current) "星图" else "星盘",
            modifier = Modifier.noEffectClick { onClick(0) }
        )
        selectionQaToolContentItem(
            isSelect = selectIndex == 1,
            img = R.drawable.luck_card,
            text = "幸运卡牌",
            modifier = Modifier.noEffectClick { onClick(1) }
        )
        selectionQaToolContentItem(
            isSelect = selectIndex == 2,
            img = R.drawable.island,
            text = "骰子",
            modifier = Modifier.noEffectClick { onClick(2) }
        )
    }
}

/**
 * 选择问题工具的单个选项（图标与文字）
 */
@Composable
fun selectionQaToolContentItem(modifier: Modifier = Modifier, isSelect: Boolean, @DrawableRes img: Int, text: String) {

    // The background and the border share the same 10dp rounded shape, so the highlight and the
    // outline line up.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .width(64.dp)
            .background(if (isSelect) toColor("#F0FFFF") else Color.White, shape = RoundedCornerShape(10.dp))
            .border(1.dp, if (isSelect) colorResource(id = R.color.accountLoginBtnBg) else toColor("#F1F2F5"), shape = RoundedCornerShape(10.dp))
    ) {
        Image(
            painterResource(img), "", modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(vertical = 8.dp)
                .size(44.dp))
        // Only the bottom corners are rounded, so the label bar fits the card's rounded bottom
        // edge.
        Box(
            modifier = modifier
                .width(64.dp)
                .background(
                    colorResource(if (isSelect) R.color.accountLoginBtnBg else R.color.gray_BDBDBD),
                    shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
                )
                .padding(vertical = 3.dp), contentAlignment = Alignment.TopStart
        ) {
            // White text sits on the accent bar when the card is selected; gray text is used
            // otherwise.
            Text(
                text,
                modifier.align(alignment = Alignment.Center),
                color = colorResource(if (!isSelect) R.color.gray_838383 else R.color.white),
                fontSize = 12.sp
            )
        }
    }
}

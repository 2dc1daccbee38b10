/*
 * Compose building blocks for the tarot AI view: an icon-over-label column, and a rounded, tinted
 * row that lays out tarot result cards side by side. Each card shows a remote image, its tips and
 * its name. showResultCards passes its own RowScope down to showResultCardRow so that every card
 * column can claim an equal weight of the row. A preview renders paymentMethod with fixed inputs.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo

/**
 * 图标加下方文字
 */
@Composable
private fun showIconLabel(modifier: Modifier, @DrawableRes image: Int, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is fixed at 32dp square, and the label sits 10dp below it.
        Image(
            modifier = Modifier.size(32.dp),
            painter = painterResource(id = image), contentDescription = null,
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.black),
            fontSize = 12.sp,
        )
    }
}

/**
 * 预览支付的预览
 */
@Composable
@Preview(showBackground = true)
fun PaymentMethodPrev() {
    // Uses a default-constructed GoodInfo, so the preview needs no real order data.
    paymentMethod(image = 100, selectedGoods = PlaceOrderGoodInfoEntity.GoodInfo())
}

/**
 * 单张卡牌：图片、提示和名称
 */
@Composable
private fun showResultCardRow(scope: RowScope, info: TarotResultCardInfo) {
    // Modifier.weight exists only inside RowScope, hence with(scope). With weight 1f, three cards
    // each get a third of the row's inner width.
    Column(
        modifier = with(scope) { Modifier.weight(1f) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageForUrl(
            modifier = Modifier.size(49.dp, 77.dp),
            url = info.img,
        )
        androidx.compose.material.Text(
            text = info.tips,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = R.color.tarot_ai_text_color),
            fontSize = 12.sp,
        )
        androidx.compose.material.Text(
            text = info.name,
            color = colorResource(id = R.color.question_wise_select_normal_color),
            fontSize = 10.sp,
        )
    }
}

/**
 * 横向排列的卡牌结果
 */
@Composable
private fun showResultCards(info: MutableList<TarotResultCardInfo>) {
    // Modifier order matters here. The first padding leaves 8dp outside the tinted rounded
    // background, and the later padding insets the cards 16dp horizontally and 12dp vertically
    // inside it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize()
            .background(
                colorResource(id = R.color.aiView_zi_bg),
                RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list still draws the padded, tinted row, but with no cards in it.
        info.forEach {
            showResultCardRow(scope = this, info = it)
        }
    }
}

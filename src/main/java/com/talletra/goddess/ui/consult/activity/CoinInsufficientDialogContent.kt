/*
 * Lays out the body of the low-balance dialog. It shows the current coin balance, then the coin
 * cost of sending a chart along with a notice that the consultant can view the chart once it is
 * sent. The class holds both amounts and is called like a composable with a caller-supplied
 * modifier.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

private class CoinInsufficientDialogContent(
    private val coinNum: Int,
    private val needCoinNum: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(
            modifier = modifier
                .padding(top = 44.dp, bottom = 32.dp)
                .padding(horizontal = 22.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = "当前账户余额:${coinNum}币",
                color = colorResource(id = R.color.color_222222),
                fontSize = 16.sp,
            )
            Text(
                text = "支付${needCoinNum}币才可发送星盘，发送后你的个人星盘将可以被咨询师查看，请知悉~",
                modifier = Modifier.padding(top = 2.dp),
                color = colorResource(id = R.color.color_888888),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }
    }
}

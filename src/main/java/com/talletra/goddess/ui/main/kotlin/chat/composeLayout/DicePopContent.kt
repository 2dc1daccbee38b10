/*
 * The body of the chat's dice-question popup (the dice tool), built like questionDrawPopContent from
 * the lambda pieces it is made of: the question field keeps at most 40 characters
 * (DicePopInputLimiter), cancel closes (DicePopDismiss), and confirm shows the dice loader, closes
 * and asks the dice question (DicePopConfirm).
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

@Composable
fun dicePopContent(onDismissRequest: () -> Unit) {
    val model = viewModel<MainViewModel>()
    val context = LocalContext.current
    val inputString = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.colorF7F7F7), RoundedCornerShape(8.dp)).padding(12.dp)) {
            if (inputString.value.isEmpty()) {
                Text(text = "请输入你想问骰子的问题", fontSize = 14.sp, color = colorResource(R.color.color999999))
            }
            BasicTextField(
                value = inputString.value,
                onValueChange = DicePopInputLimiter(inputString),
                textStyle = TextStyle(fontSize = 14.sp, color = colorResource(R.color.color000000)),
                modifier = Modifier.fillMaxWidth()
            )
        }
        Text(text = "${inputString.value.length}/40", fontSize = 12.sp, color = colorResource(R.color.color999999))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = "取消",
                fontSize = 16.sp,
                color = colorResource(R.color.color999999),
                modifier = Modifier.weight(1f).noEffectClick(onClick = DicePopDismiss(onDismissRequest))
            )
            Text(
                text = "确定",
                fontSize = 16.sp,
                color = colorResource(R.color.color3F66ED),
                modifier = Modifier.weight(1f).noEffectClick(onClick = DicePopConfirm(context, onDismissRequest, model, inputString))
            )
        }
    }
}

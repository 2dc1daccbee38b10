/*
 * The chat's dice-question popup (the dice tool), in the draw popup's body (questionPopBody), from
 * the lambda pieces it is made of: the question field keeps at most 40 characters
 * (DicePopInputLimiter), cancel closes (DicePopDismiss), and confirm shows the dice loader, closes
 * and asks the dice question (DicePopConfirm).
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

@Composable
fun dicePopContent(onDismissRequest: () -> Unit) {
    val model = viewModel<MainViewModel>()
    val context = LocalContext.current
    val inputString = remember { mutableStateOf("") }
    questionPopBody("请输入你想问骰子的问题", inputString, DicePopInputLimiter(inputString), DicePopDismiss(onDismissRequest),
        DicePopConfirm(context, onDismissRequest, model, inputString))
}

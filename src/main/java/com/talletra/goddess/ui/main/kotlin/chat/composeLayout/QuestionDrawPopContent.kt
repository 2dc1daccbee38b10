/*
 * The body of questionDrawPop, written from the lambda pieces it is made of: the question field
 * keeps at most 40 characters (DrawPopInputLimiter), cancel closes (DrawPopDismiss), and confirm
 * asks for a question before it closes and requests the draw (DrawPopConfirm).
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/**
 * Keeps the question text in state owned here and hands it to questionPopBody together with the
 * draw popup's limiter, dismiss and confirm lambdas, all built on that same state and on the
 * MainViewModel that viewModel() returns for the current owner.
 */
@Composable
fun questionDrawPopContent(onDismissRequest: () -> Unit) {
    val model = viewModel<MainViewModel>()
    // remember keeps the text across recompositions only while the popup stays composed, so each
    // time the popup opens the field starts empty.
    val inputString = remember { mutableStateOf("") }
    questionPopBody("请输入你想问的问题", inputString, DrawPopInputLimiter(inputString), DrawPopDismiss(onDismissRequest),
        DrawPopConfirm(model, onDismissRequest, inputString))
}

/** A question popup's body, shared by the draw and the dice popups: the field with its hint and count, cancel and confirm. */
@Composable
fun questionPopBody(hint: String, inputString: MutableState<String>, onValueChange: (String) -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.colorF7F7F7), RoundedCornerShape(8.dp)).padding(12.dp)) {
            // The hint is drawn under the text field in the same Box and only while the text is
            // empty, so it disappears with the first kept character.
            if (inputString.value.isEmpty()) {
                Text(text = hint, fontSize = 14.sp, color = colorResource(R.color.color999999))
            }
            // The field only shows inputString; a keystroke changes the text only if onValueChange
            // writes it back, so that lambda alone decides what is kept and how long it may be.
            BasicTextField(
                value = inputString.value,
                onValueChange = onValueChange,
                textStyle = TextStyle(fontSize = 14.sp, color = colorResource(R.color.color000000)),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The count is String.length, that is UTF-16 units: "你好" shows 2/40, and an emoji outside
        // the basic plane counts 2; the 40 here is only displayed, not enforced.
        Text(text = "${inputString.value.length}/40", fontSize = 12.sp, color = colorResource(R.color.color999999))
        // Both actions take weight(1f), so each gets half the row's width less the 12dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = "取消",
                fontSize = 16.sp,
                color = colorResource(R.color.color999999),
                modifier = Modifier.weight(1f).noEffectClick(onClick = onCancel)
            )
            Text(
                text = "确定",
                fontSize = 16.sp,
                color = colorResource(R.color.color3F66ED),
                modifier = Modifier.weight(1f).noEffectClick(onClick = onConfirm)
            )
        }
    }
}

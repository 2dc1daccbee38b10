/*
 * Provides two Compose building blocks for the divination screens: a question input card and a
 * network-failure placeholder with a retry action. The input card keeps its text in a
 * DiceAndTaroViewModel rather than in local state, so every edit goes through setQuestionText and
 * is read back from questionText on the next recomposition. The inputQuestion argument seeds that
 * text, and the card enforces a 30-character limit with a live counter. The error layout holds no
 * state and reports a retry tap only through its optional onRetry callback.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

/**
 * 输入问题
 */
@Composable
fun InputQuestion(modifier: Modifier = Modifier, inputQuestion: String? = "") {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so any other
    // composable under the same owner that asks for DiceAndTaroViewModel sees the same
    // questionText.
    val viewModel =
            viewModel<DiceAndTaroViewModel>()
    // This can be null when no software keyboard controller is available, which is why the Done
    // action calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on inputQuestion, so the effect runs on first composition and again whenever the
    // caller passes a different value. Each run overwrites whatever the user has typed with that
    // value.
    LaunchedEffect(inputQuestion) {
        viewModel.questionText = inputQuestion ?: ""
    }

    // The modifier order matters: the outer 10dp padding acts as a margin outside the white
    // rounded background, and the inner 11dp padding keeps the content off the card's edges.
    Box(

            modifier = modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.color_white), RoundedCornerShape(10.dp))
                    .padding(11.dp), contentAlignment = Alignment.TopStart

    ) {
        Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Image(
                    painter = painterResource(id = R.drawable.icon_question)
                    , null,
                    modifier = Modifier
                            .size(20.dp)

            )
            // The field shows viewModel.questionText and writes every change back through the view
            // model, so the limit check below decides what text is actually kept.
            CustomTextField(
                    value = viewModel.questionText,
                    onValueChange = {

                        //设置限制输入个数
                        if (it.length > 30) {
                            // Input longer than 30 characters is not rejected outright: the user
                            // sees a toast and the text is cut down to its first 30 characters.
                            ToastUtils.showShort("最多输入30个字符")
                            // For example, pasting a 35-character string keeps characters 0 to 29
                            // and drops the last five, so the counter stays at 30/30.
                            val limitText = it.substring(0, 30)
                            viewModel.questionText = limitText

                        } else {
                            viewModel.questionText = it
                        }
                    },
                    modifier = Modifier
                            .padding(start = 4.dp),
                    placeholder = {

                        Text(
                                text = "请输入你的问题",
                                color = colorResource(id = R.color.color_color_999999),
                                fontSize = 14.sp,
                                modifier = Modifier
                                        .padding(start = 4.dp)

                        )
                    },
                    keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                            }
                    )
            )
        }

        // The counter is drawn in the same Box as the input row but is aligned to the bottom-right
        // corner, and it shows the current length, e.g. "12/30" after twelve characters.
        Text(
                text = "${viewModel.questionText.length}/30",
                color = colorResource(id = R.color.color_color_BDBDBD),
                fontSize = 14.sp
                ,
                modifier = Modifier
                        .align(Alignment.BottomEnd)
        )
    }


}

//网络错误UI
@Composable
fun NetWorkErrorLayout(modifier: Modifier = Modifier, onRetry: (() -> Unit)? = null) {

    // Items are stacked from the top and centered horizontally: the error image, the message, and
    // the retry button, each spaced down from the one above.
    Column(
            modifier = modifier
                    .fillMaxSize(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
                painter = painterResource(id = R.drawable.network_error)
                , null,
                modifier = Modifier
                        .padding(top = 54.dp)

        )

        Text(
                text = "网络加载失败",
                color = colorResource(id = R.color.color_color_999999),
                fontSize = 14.sp
                ,
                modifier = Modifier
                        .padding(top = 16.dp)
        )

        // Padding is applied before the background and border, so the pill is inset 16dp from the
        // message above. Tapping the pill calls onRetry if one was supplied and does nothing
        // otherwise.
        Text(
                text = "重新加载",
                color = colorResource(id = R.color.color_color_FF4195),
                fontSize = 14.sp
                ,
                modifier = Modifier
                        .padding(top = 16.dp)
                        .background(colorResource(id = R.color.color_white), RoundedCornerShape(13.dp))
                        .border(1.dp, colorResource(id = R.color.color_color_FF4195), RoundedCornerShape(13.dp))
                        .padding(vertical = 4.dp, horizontal = 10.dp)
                        .noEffectClick { onRetry?.invoke() }
        )

        // Adds a fixed 500dp of empty space below the retry button at the bottom of the column.
        Spacer(modifier = modifier
                .height(500.dp))
    }
}

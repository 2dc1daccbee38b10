/*
 * Limits draw-question input to 40 characters like the dice limiter, but writes through the
 * value of the state.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.ToastUtils

class DrawPopInputLimiter(
    private val inputString: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        // Exactly 40 characters passes through untouched.
        if (input.length>40){
            ToastUtils.showShortSafe("最多40个字！")
            inputString.value = input.substring(0, 40)
        }else{
            inputString.value = input
        }
    }
}

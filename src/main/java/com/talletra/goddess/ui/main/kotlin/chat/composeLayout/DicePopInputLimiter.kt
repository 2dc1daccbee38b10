/*
 * Caps typed dice-question text at 40 characters: longer input shows a toast and stores only its
 * prefix, shorter input is stored unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.ToastUtils

class DicePopInputLimiter(private val inputString: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(input: String) {
        // A 45-character paste keeps characters 0 to 39.
        if (input.length>40){
            ToastUtils.showShortSafe("最多40个字！")
            inputString.value = input.substring(0, 40)
        }else{
            inputString.value = input
        }
    }
}

/*
 * Touch handler for the chat content that hides the soft keyboard and clears the model's
 * reserveEnabled flag whenever a press starts.
 */
package com.talletra.goddess.ui.consult.activity

import android.view.MotionEvent

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

internal class ChatContentTouchListener(private val keyboardController: SoftwareKeyboardController?,private val model: ChatDetailsViewModel): (@ParameterName(
    name = "event"
) MotionEvent) -> Boolean {
    /**
     * Action 0 is MotionEvent.ACTION_DOWN, so this runs once at the start of each gesture.
     * Returning false leaves the event unconsumed, so scrolling and clicks still receive it.
     */
    override fun invoke(event: MotionEvent): Boolean {
        //隐藏键盘
        if(event.action == 0){
            keyboardController?.hide()
            model.reserveEnabled = false
        }
        return false
    }
}

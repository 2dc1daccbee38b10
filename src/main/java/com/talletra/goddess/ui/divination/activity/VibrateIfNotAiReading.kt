/*
 * Vibrates through vibrate3 only when the model is not in AI reading mode; otherwise it does
 * nothing.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import app.ui.vibrate3

internal suspend fun vibrateIfNotAiReading(model: NewTaroSwitchViewModel, context: Context) {
    if (!model.isAiReading) {
        vibrate3(context)
    }
}

/*
 * Vibrates the device through vibrate3 as the list's guide cue, but only when model.isAiReading is
 * false.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

import app.ui.vibrate3

internal suspend fun taroListViewGuideJob(
    model: NewTaroSwitchViewModel,
    context: Context
) {
    if (!model.isAiReading) {
        vibrate3(context)
    }
}

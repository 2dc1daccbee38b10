/*
 * Acts only when finishCard is true. It marks the view model busy and starts the tarot request if
 * the model is neither ready nor loaded. Once loaded, it opens the detail activity for the first
 * drawn card and closes the current activity.
 */
package com.talletra.goddess.ui.divination.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchDetailActivity

import win.regin.base.common.IntentBuilder


suspend fun finishTarotDraw(finishCard: MutableState<Boolean>,
                              model: NewTaroSwitch2ViewModel,
                              context: Context,) {
    LogUtils.d("finishCard", "finishCard:${finishCard.value}")

    if (finishCard.value) {

        model.busy = true
        LogUtils.d("finishCard", "finishCard:${!model.isReady}")
        LogUtils.d("finishCard", "finishCard:${!model.isLoaded}")
        LogUtils.d("finishCard", "finishCard:${!model.isReady && !model.isLoaded}")
        // startTaro is called only when both flags are false; if either is set, the request is not
        // issued again.
        if (!model.isReady && !model.isLoaded) {
            model.startTaro()
        }

        // Checked separately, so if loaded is still false after startTaro returns, nothing
        // navigates on this call.
        if (model.isLoaded) {
            // The cast throws ClassCastException if the context is not an Activity.
            with(context as Activity) {
                // Sends the first drawn card's tarot_id as a string under "cardId", so drawnCards
                // must hold at least one card.
                startActivity(
                    IntentBuilder.putExtras(
                        Intent(
                            this,
                            TarotSwitchDetailActivity::class.java
                        ),
                        ("cardId" to model.drawnCards[0].tarot_id.toString())
                    )
                )
                // Closes the current activity after launching the detail screen.
                finish()
            }

        }
    }
}

/*
 * Renders a dice area driven by SendQuestionViewModel. When the model has no dice data, one view
 * is shown. Otherwise a second view receives the data. Either view reports a Boolean through its
 * callback, and a true result launches loadDiceAfterDelay in a composition-scoped coroutine while
 * raising a local flag that shows a modal Dialog. DiceViewBg supplies a frame: an image pinned to
 * the top end overlapping a rounded, bordered panel that centres its content.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import kotlinx.coroutines.launch

@Composable
fun DiceView(modifier: Modifier = Modifier.padding(horizontal = 38.dp)) {
    // viewModel() returns the instance scoped to the current owner, so the diceData read here is
    // the same state that loadDiceAfterDelay works on.
    val model: SendQuestionViewModel = viewModel()
    // Remembered across recompositions; while true, the Dialog at the end of this method is shown.
    var showGif by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    if (model.getDiceData() == null) {
        DiceEmptyView(modifier) { isOk ->
            showGif = isOk
            // In this branch showGif simply follows isOk, and nothing after the request here
            // resets it.
            if (isOk) {
                coroutineScope.launch {
                    loadDiceAfterDelay(model)
                }
            }
        }
    } else {
        // The null check above is what lets !! hold on this pass of composition.
        val data = model.getDiceData()!!
        DiceShowView(modifier, data) { isOk ->
            if (isOk) {
                showGif = isOk
                if (isOk) {
                    coroutineScope.launch {
                        // The request is awaited before showGif is cleared, so the dialog stays up
                        // for the whole call.
                        loadDiceAfterDelay(model)
                        showGif = false
                    }
                }
            }
        }
    }

    if (showGif) {
        // Back press and outside taps are turned off, so the dialog goes away only when showGif
        // becomes false.
        Dialog(
            onDismissRequest = { showGif = false },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
        }
    }
}

@Composable
internal fun DiceViewBg(contentView: @Composable () -> Unit) = Box(contentAlignment = Alignment.TopStart) {
    // The image is 60dp tall and the panel starts 39dp down, so the two overlap by 21dp.
    Image(painter = painterResource(R.drawable.bg_17), contentDescription = null, modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(end = 3.dp)
        .size(101.dp, 60.dp))
    Box(modifier = Modifier
        .padding(top = 39.dp)
        .fillMaxWidth()
        .height(121.dp)
        .background("#FCFCFC".toColor(), RoundedCornerShape(10.dp))
        .border(1.dp, "#EFEFEF".toColor(), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
        contentView()
    }
}

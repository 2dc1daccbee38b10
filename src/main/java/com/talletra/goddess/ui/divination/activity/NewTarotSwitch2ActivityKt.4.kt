/*
 * Shows a full-screen tarot shuffling scene that fades in and out over 600 ms, driven by whether
 * the view model reports cards as shown. When the shuffle animation ends, it locks card touch and
 * asks the view model to deal. Only once dealing completes does it reset the card position,
 * advance the step and play a sound. The private helpers only read or write a MutableState's
 * value.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

/**
 * Reading value here during composition subscribes the calling composable to later changes of this
 * state.
 */
private fun isFlagSet(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isFlagEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagEnabled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getFloatState(state: MutableState<Float>): Float {
    return state.value
}

private fun getIntState(state: MutableState<Int>): Int {
    return state.value
}

private fun setIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

@Composable
fun ShuffleCard2() {
    // Resolved from the nearest ViewModelStoreOwner, so composables under the same owner share
    // this instance and its state.
    val viewModel:  NewTaroSwitch2ViewModel = viewModel()
    // Kept with remember so it survives recomposition. It starts false and turns true only in
    // onFinished.
    var shuffleComplete by remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = viewModel.isShowCards(),
        enter = fadeIn(animationSpec = tween(600)),
        exit = fadeOut(animationSpec = tween(600))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Placed first in the Box so it is drawn beneath the shuffle animation. Crop fills the
            // screen and clips any overflow.
            Image(
                painter = painterResource(id = R.drawable.taro_shuffling_bg2),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // isShow is fixed at true because AnimatedVisibility already decides whether this
            // content appears.
            shuffleAnimation(
                isShow = true,
                onFinished = {
                    shuffleComplete = true
                    viewModel.isCardTouch = false
                    viewModel.dealCards {
                        // Runs as the dealCards callback, so the position and step change only
                        // after dealing, followed by the sound.
                        viewModel.taroPosition = 0
                        viewModel.stepEnum = StepEnum.READDESC
                        viewModel.audioExternal.playGoTaroSound()
                    }
                },
            )

        }
    }
}

@Preview
@Composable
private fun ShuffleCard2Pre() {
    ShuffleCard2()
}

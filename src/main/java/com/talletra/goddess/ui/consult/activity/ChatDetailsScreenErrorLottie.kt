/*
 * Shows the view model's error message as a Lottie animation fetched from a URL, centered and
 * cropped in a full-size box, and clears the message when playback reaches the end.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

@Composable
private fun ChatDetailsScreenErrorLottie(model: ChatDetailsViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // errorMsg is force-unwrapped, so this must only be composed while it is non-null; it is
        // expanded to a full URL before loading.
        val result =
            rememberLottieComposition(
                LottieCompositionSpec.Url(model.errorMsg.getWholeUrl()!!)
            )
        // Progress runs from 0 to 1 as the composition plays, and the result value stays null
        // until loading finishes.
        val progress = animateLottieCompositionAsState(result.value)
        LottieAnimation(
            result.value,
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
        // Clear once the animation has played to the end
        if (progress.value == 1f) {
            model.errorMsg = null
        }
    }
}

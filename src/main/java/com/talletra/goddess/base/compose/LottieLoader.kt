/*
 * The loading indicator of the Compose screens: the Lottie animation of an asset (loading.json
 * by default), repeated for as long as it is shown.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieLoader(modifier: Modifier = Modifier, assetName: String = "loading.json") {
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
    LottieAnimation(composition.value, modifier = modifier, iterations = LottieConstants.IterateForever)
}

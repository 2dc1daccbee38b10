/*
 * Composable send label drawn as a rounded pill in an animated-visibility block; tapping it runs
 * SendButtonClick with the activity and input state it was built with.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick

/**
 * The modifier from the caller comes first in the chain, so its settings wrap the background,
 * padding and click added below.
 */
class SendButton(private val modifier:Modifier,private val activity: AudioChatDetailsActivity,private val inputText: MutableState<String>) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The background comes before the padding, so the pill colour fills the 16dp by 6dp
        // padding. The click modifier comes after the padding, so only the text area inside it
        // takes taps.
        Text(
            text = "发送",
            fontSize = 14.sp,
            color = colorResource(R.color.text_primary),
            modifier = modifier
                .background(
                    color = colorResource(R.color.cyan_accent),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .noEffectClick(onClick = SendButtonClick(activity, inputText)),
        )
    }
}

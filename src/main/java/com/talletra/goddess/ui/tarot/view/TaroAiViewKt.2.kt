/*
 * Draws a typing indicator of three small round dots that blink by fading in and out on a fixed
 * 200 ms timer while the composable is on screen. One remembered Boolean drives both the
 * visibility animation and the coroutine effect that flips it.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Takes no parameters, so the blinking starts on first composition and stops only when this leaves
 * the composition, which cancels the effect.
 */
@Composable
fun TypingIndicator() {

    // 控制动画启动的变量
    var isTyping by remember { mutableStateOf(true) }

    // 动画进入和退出效果
    AnimatedVisibility(
        visible = isTyping,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The 60 dp box spreads the three 5 dp dots across its width by aligning them to start,
        // center and end.
        Box(
            modifier = Modifier.size(60.dp),
            contentAlignment = Alignment.Center
        ) {
            // 第一个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.CenterStart)
            )

            // 第二个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.Center)
            )

            // 第三个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    // 动画效果：每 200 毫秒切换一次显示状态
    LaunchedEffect(isTyping) {
        // Each flip changes the effect's key, so Compose cancels this coroutine and launches a new
        // one, giving an endless cycle: true, wait 200 ms, false, wait 200 ms, true again.
        delay(200L)
        isTyping = !isTyping
    }
}

/*
 * Draws the bottom controls shown after shuffling: an image-backed "go draw" button and a
 * "reshuffle" text link, both clickable through noEffectClick. Neither click does any work itself;
 * each only writes to the MutableState values passed in, so the resulting transitions happen
 * wherever the caller reads those states.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick


/**
 * Extension on AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility
 * content lambda.
 */
@Composable
fun AnimatedVisibilityScope.ShuffleOverlayButtons(
    finishShuffle: MutableState<Boolean>,
    showBotton: MutableState<Boolean>,
    animationCount: MutableState<Int>
) {
    // 底部区域 - 抽牌和重新洗牌按钮

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = 80.dp)
    ) {
        // 抽牌按钮
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.offset(y = 24.dp).noEffectClick {
                // Both writes happen in the same click, so readers of finishShuffle and showBotton
                // see the shuffle finished and the buttons hidden together.
                finishShuffle.value = true
                showBotton.value = false
            }

        ) {
            // 按钮背景
            Image(
                painter = painterResource(id = R.drawable.icon_go_tarotcard),
                contentDescription = null,
            )
            // The Box aligns children to TopStart, so this per-child align is what centres the
            // label over the button image.
            Text(
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                text = "前往抽牌",
                fontSize = 17.sp
            )
        }
        // 重新洗牌按钮 - 底部
        Spacer(Modifier.height(19.dp))
        Text(
            text = "重新洗牌",
            style = TextStyle(
                fontSize = 16.sp
            ),
            modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 22.dp)
                    .noEffectClick {
                // Reshuffle hides the buttons and rewinds animationCount to 0, while finishShuffle
                // is left untouched.
                showBotton.value = false
                animationCount.value = 0

            },
            color = Color(0xFF24252A)
        )
    }
}

/*
 * Draws an audio-message bubble: a play icon with either the view model's autoSendText centred on
 * it or a row of 20 thin white bars that move like a volume meter. Each bar runs its own loop that
 * picks a new height every 200 ms, and animateDpAsState smooths the change between heights. Both
 * composables get the same AudioChatViewModel through viewModel(), so every bar reads one shared
 * pageFlow.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import kotlinx.coroutines.delay

@Composable
private fun VolumeItemLayout(index:Int){
    val model = viewModel<AudioChatViewModel>()
    val scaleDp = remember{mutableIntStateOf(1)}
    // 启动单个协程以更新 scaleDp
    LaunchedEffect(key1 = Unit){
        // The loop runs until the bar leaves composition, because LaunchedEffect then cancels the
        // coroutine and delay() is where the cancellation takes effect.
        while (true){
            // This gives either 0 or 2, so every bar flickers a little even when pageFlow is zero.
            val random = (0..1).random() * 2
            // Bars at other indices (0–3, 10–11, 17–19) get only the random part. For a moving
            // bar, pageFlow 15 gives 8 and pageFlow 7 gives 7.
            val page = if (index in 4..9 || index in 12..16){//只有部分滚动
                if (model.pageFlow.value.toInt()>10){
                    8
                }else model.pageFlow.value.toInt()
            }else 0
            scaleDp.setIntState(random+page)
            delay(200)
        }
    }
    // Adding 6 sets the minimum height to 6dp. For example, random 2 plus page 8 gives a 16dp
    // target.
    val animatedDpValue = animateDpAsState(targetValue = (scaleDp.getScaleDp() + 6).dp, label = "")
    Spacer(
        modifier = Modifier
            .width(2.dp)
            .height(animatedDpValue.getAnimatedDpValue())
            .background(Color.White, RoundedCornerShape(10.dp))
    )
}

private fun MutableIntState.setIntState(int:Int){
    this.intValue = int
}

private fun MutableIntState.getScaleDp(): Int {
    return this.intValue
}
private fun State<Dp>.getAnimatedDpValue():Dp{
    return this.value
}

@Composable
internal fun VolumeLayout(modifier: Modifier,isSend:Boolean) {
    val viewModel = viewModel<AudioChatViewModel>()
    // remember keeps the 20-item list across recompositions. Only its size is used, and it sets
    // how many bars are drawn.
    val keys = remember {
        val volumeMutableList = mutableStateListOf<Float>()
        repeat(20){
            volumeMutableList.add(5f)
        }
        volumeMutableList
    }
    Box(modifier = modifier.padding(bottom = 17.dp)) {
        Image(
            painter = painterResource(id = if (isSend)R.drawable.robot_pd_message_play_icon else R.drawable.robot_message_play_icon),
            contentDescription = null)
        // When autoSendText is not empty, the bars leave composition and their update loops are
        // cancelled.
        if (viewModel.autoSendText.isNotEmpty()){
            Text(
                text = viewModel.autoSendText,
                color = "#EFFEFF".toColor(),
                fontSize = 12.sp,
                modifier = Modifier.align(Alignment.Center))
        }else{
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                keys.forEachIndexed { index, value ->
                    VolumeItemLayout(index)
                }
            }
        }

    }
}

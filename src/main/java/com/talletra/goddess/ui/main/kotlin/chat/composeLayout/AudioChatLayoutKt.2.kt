/*
 * Draws a full-screen overlay for voice input whose look switches between send and cancel modes,
 * following the Boolean that AudioChatViewModel.enabledFlow emits. True shows the send icon, the
 * send prompt and the send background image. False shows the cancel icon, the cancel prompt and
 * the cancel background. The bottom image reports its window bounds back to the same view model
 * through bounds whenever it is positioned.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.R
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

private fun setBooleanState(
    requireData: MutableState<Boolean>,
    b: Boolean
) {
    // Writing the value makes Compose recompose every composable that reads this state.
    requireData.value = b
}

@Preview
@Composable
private fun VoiceInputLayoutPreview() {
    VoiceOutputLayout()
}

@Composable
fun VoiceOutputLayout() {
    // Gets the instance held by the nearest ViewModelStoreOwner, so the bounds set below reach
    // whatever else shares that owner.
    val viewModel = viewModel<AudioChatViewModel>()
    // Collects only while the lifecycle is at least STARTED; each new value recomposes this
    // layout.
    val chatWindowState = viewModel.enabledFlow.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()
        .background(color = toColor("#b3000000"))) {


        Column(modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The mode flag is passed down, so VolumeLayout follows the same enabledFlow value.
            VolumeLayout(modifier = Modifier.align(Alignment.CenterHorizontally), 是否在发送(chatWindowState))
            Column(modifier = Modifier.padding(start = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(painter =
                painterResource(if(是否在发送(chatWindowState)) R.mipmap.ic_voice_output_send else R.mipmap.ic_voice_output_cancel), contentDescription = null,modifier= Modifier.padding(bottom = 6.dp) )

                // This test and the one below read the same value in one composition, so exactly
                // one prompt is shown: the cancel prompt here, or the send prompt under the icons.
                if(!是否在发送(chatWindowState)){
                    Text(modifier=Modifier,
                        text ="松开 取消",
                        color = androidx.compose.ui.graphics.Color.White,
                        fontSize = 13.sp,
                    )
                }
            }
            if(是否在发送(chatWindowState)){
                Text(modifier=Modifier.align(Alignment.CenterHorizontally),
                    text ="松开 发送",
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 13.sp,
                )
            }
            androidx.compose.foundation.Image(modifier = Modifier
                .padding(
                    top = 15.dp
                ).fillMaxWidth().onGloballyPositioned {
                    // Runs after every placement that moves the image, so the view model always
                    // holds its current window rectangle.
                    viewModel.bounds = it.boundsInWindow()
                    // Reads bounds back right after setting it, so the log shows the stored value.
                    LogUtils.e("model.speechAreaGlobalOffset=="+viewModel.bounds)

                }, contentScale = ContentScale.Crop,painter =painterResource(if(是否在发送(chatWindowState)) R.mipmap.mengkwenbg else R.mipmap.mengkwenbg_canael ) , contentDescription = null ,)

        }
    }
}

// Reads whether the layout is in send mode
private fun 是否在发送(state: State<Boolean>): Boolean = state.value

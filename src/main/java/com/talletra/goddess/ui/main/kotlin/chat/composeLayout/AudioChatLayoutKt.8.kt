/*
 * Shows a small popup for the audio chat screen with two tappable entries, a speaker/earpiece
 * toggle and a "view text" entry. Each tap reports an index through one integer callback: 0 for
 * the toggle and 1 for the text entry. The toggle reads and flips a boolean held in
 * AudioChatViewModel's autoScrollFlow, so the label follows that flow.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.foundation.Image
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

// Popup with the speaker toggle and the "view text" entry; dismissing it reports -1.
@Composable
internal fun PopOtherFunctions(
    alignment: Alignment = Alignment.TopEnd,
    offset: IntOffset = IntOffset(-(40.dp.dpToPx().toInt()), -(48.dp.dpToPx().toInt())),
    onDismissRequest: (Int) -> Unit
) {
    // Popup offsets are in pixels, so the default converts 40dp and 48dp and negates them,
    // shifting the popup left and up from the parent's top-end corner.
    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = { onDismissRequest(-1) }
    ) {
        // Taps pass their index on unchanged; the popup stays shown until the caller stops
        // composing it.
        PopOtherFunctionsContent { onDismissRequest(it) }
    }
}

@Composable
internal fun PopOtherFunctionsContent(onClick: (Int) -> Unit) {
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this shares
    // state with other viewModel() calls under that owner.
    val model: AudioChatViewModel = viewModel()
    val isSpeakerphoneOn by model.autoScrollFlow.collectAsStateWithLifecycle()
    Row(
        modifier = Modifier
            .background(
                "#626161".toColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.noEffectClick {
                onClick(0)
                // The flip uses the value captured at the last recomposition: false becomes true,
                // and the collected state then recomposes the label.
                model.autoScrollFlow.value = !isSpeakerphoneOn
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_luyin_shengsheqi),
                contentDescription = null
            )
            Text(
                text = if (!isSpeakerphoneOn) "扬声器" else "听筒",
                color = colorResource(id = R.color.app_yellow),
                fontSize = 9.sp
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 17.dp)
                .noEffectClick {
                    // This entry only reports its index and changes no model state.
                    onClick(1)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_luyin_shuxieshenqi),
                contentDescription = null
            )
            Text(
                text = "查看文字",
                color = colorResource(id = R.color.app_yellow),
                fontSize = 9.sp
            )
        }
    }
}

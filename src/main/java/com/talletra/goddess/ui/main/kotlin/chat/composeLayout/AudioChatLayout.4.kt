/*
 * Builds the voice-input parts of the audio chat screen. SendAudioLayout turns a long press on its
 * text bar into recording calls on AudioChatViewModel. It reports the finger's window position
 * while dragging and the total drag offset on release, and it shows a permission prompt when
 * microphone access is missing. ShowFeedbackOrReportDialog passes its arguments straight to
 * FeedbackDialog, and a preview renders popOtherFunctionsContent with an empty callback.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

@Preview(showBackground = true, backgroundColor = 0xFFF7F7F7)
@Composable
private fun PopOtherFunctionsPrev() {
    // The empty lambda lets the preview render without wiring any action.
    PopOtherFunctionsContent {}
}

/* Press-and-hold button: long press starts recording, dragging moves the recording cursor */
@Composable
internal fun SendAudioLayout(modifier: Modifier) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so other
    // composables under that owner that ask for AudioChatViewModel get this same object.
    val model: AudioChatViewModel = viewModel()
    val context = LocalContext.current
    // These three offsets are plain locals that the gesture lambdas capture and reassign. They are
    // not Compose state, so changing them never triggers recomposition.
    var initialPosition = remember { Offset.Zero }
    var dragPosition = remember { Offset.Zero }
    var dragOffset = remember { Offset.Zero }
    var showRequestPermissionDialog by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarLayout()
        Text(
            text = "按住 说话",
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
                .onGloballyPositioned {
                    // The window coordinates of the text's top-left corner. A touch offset is
                    // local to the text, so this value converts it to a window position.
                    initialPosition = it.localToWindow(Offset.Zero)
                }
                .pointerInput(Unit) {
                    // Recording only starts after a long press. For example, if the text sits at
                    // (20, 800) and the press lands at (50, 15), dragPosition becomes (70, 815).
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset ->
                            dragPosition = initialPosition + offset
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED
                            ) {
                                // Recording starts only when RECORD_AUDIO is already granted.
                                // Otherwise the permission prompt is raised and no recording
                                // begins.
                                model.startRecording()
                            } else {
                                showRequestPermissionDialog = true
                            }
                        },
                        onDragEnd = {
                            model.stopRecording(dragOffset)
                            dragOffset = Offset.Zero
                        },
                        onDragCancel = {
                            model.cancelRecording()
                            dragOffset = Offset.Zero
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            dragOffset += dragAmount
                            model.onRecordDrag(dragPosition + dragOffset)
                        }
                    )
                }
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(vertical = 10.dp),
            color = "#13DCEE".toColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
    // The flag is cleared only through the first callback, which dismisses the prompt. The third
    // argument is an empty lambda.
    if (showRequestPermissionDialog) {
        openAudioPermission(context, { showRequestPermissionDialog = false }, {})
    }
}

/**
 * Renders FeedbackDialog in feedback mode unless isReport is true. Visibility changes are reported
 * to the caller through showFeedbackDialog.
 */
@Composable
internal fun ShowFeedbackOrReportDialog(
    feedBackContent: String,
    reasonsList: List<MessageEntity.FeedbackReason>,
    isReport: Boolean = false,
    showFeedbackDialog: (Boolean) -> Unit
) {
    //获取反馈主体对话框

    FeedbackDialog(
        onDismissRequest = { showFeedbackDialog(it) },
        content = feedBackContent,
        isReport = isReport,
        feedbackReasons = reasonsList
    )
}

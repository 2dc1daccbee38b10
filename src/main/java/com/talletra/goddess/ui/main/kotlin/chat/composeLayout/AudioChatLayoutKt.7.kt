/*
 * Shows a full-width sheet pinned to the bottom of the screen where the user picks one or more
 * report or feedback reasons, with the picks held in the AudioChatViewModel. Each reason item
 * toggles its id directly in the collection returned by model.getSelectedIds(), and the confirm
 * button is enabled only while that collection is non-empty. The back icon and the platform
 * dismissal (back press or outside tap) report false to the caller, and confirming reports true.
 * When isReport is false, a hint row and a quoted item built from content appear above the
 * reasons.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

@Composable
internal fun FeedbackDialog(
    onDismissRequest: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: String,
    isReport: Boolean = true,
    feedbackReasons: List<MessageEntity.FeedbackReason>,
    model: AudioChatViewModel = viewModel(modelClass = AudioChatViewModel::class.java)
) {
    // The button's enabled check and every item's toggle handler use this one collection, so they
    // always agree on what is selected.
    val selectedItems = model.selectedIds

    // Turning off the platform default width lets the content span the whole screen, which the
    // fillMaxWidth calls below rely on.
    Dialog(
        onDismissRequest = { onDismissRequest(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Anchor the dialog window to the bottom of the screen
        val dialogWindow = (LocalView.current.parent as DialogWindowProvider).window
        // This runs on every recomposition of the dialog content, and setting the same gravity
        // again leaves the window where it is.
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
        Box(
            modifier.fillMaxWidth().background(colorResource(id = R.color.color_deep_violet_F5E8FF), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            Alignment.TopStart
        ) {
            Column {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The back icon reports false, the same as a platform dismissal, so the caller
                    // cannot tell these two apart.
                    Image(
                        painter = painterResource(R.drawable.icon_back_black),
                        contentDescription = "back",
                        modifier = modifier.padding(start = 16.dp, top = 18.dp)
                            .size(16.dp).clickable { onDismissRequest.invoke(false) }
                    )
                    // The title uses one of two fixed labels, chosen by isReport.
                    Text(
                        text = if (isReport) "举报原因" else "选择原因",
                        color = colorResource(id = R.color.black_171725),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = modifier.align(Alignment.TopCenter).padding(top = 16.dp)
                    )
                }
                // The hint row appears only in feedback mode.
                if (!isReport){
                    Row (
                        modifier = modifier.padding(start = 32.dp, top = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,

                    ){
                        Image(painter = painterResource(id = R.drawable.icon_question_feedback), contentDescription = "")
                        Text(
                            text = "告诉准准你为什么不满意，以便我变得更好～",
                            color = colorResource(id = R.color.gray_555E6F),
                            fontSize = 12.sp
                        )
                    }
                }
                // The padding before background acts as an outer margin (10dp top, 16dp sides),
                // and the padding after it acts as the inner padding of the white card.
                Column(
                    modifier = modifier.padding(top = 10.dp).padding(horizontal = 16.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(horizontal = 16.dp, ).padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    if (!isReport){
                        // This quoted item has id 0 and a no-op click handler, so tapping it never
                        // changes the selection.
                        FeedbackReasonItem(modifier = modifier, MessageEntity.FeedbackReason(0,"回复:$content"),selectedItems, { }, false)
                    }
                    // Tapping an item removes its id if present and adds it otherwise; for
                    // example, with {3} selected, tapping 3 leaves {}, which disables the button.
                    feedbackReasons.forEach {
                        FeedbackReasonItem(modifier = modifier, it, selectedItems,{ id -> if (selectedItems.contains(id)) selectedItems.remove(id) else selectedItems.add(id) })
                    }
                }

                // A lighter colour marks the disabled state, which holds while no reason is
                // selected.
                Button(
                    onClick = { onDismissRequest(true) },
                    enabled = selectedItems.size != 0,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00D8D3),
                        disabledContainerColor = Color(0xFF66E7E4)
                    ),
                    modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                ) {
                    AudioChatButtonLabel()
                }
            }
        }
    }
}

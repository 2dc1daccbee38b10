/*
 * Shows a question's detail screen: it loads the detail from the intent's id and question text,
 * and reloads it after a payment succeeds. The composed content runs an unlock flow through view
 * model state. Confirming sets drawCount to 1, a launched effect then unlocks and draws or fetches
 * the unlock detail, and a chat dialog shows the result until dismissing it resets drawCount to 0.
 */
package com.talletra.goddess.ui.divination.activity

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer

import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.UnlockQuestion
import com.talletra.goddess.ui.divination.viewmodel.QuestionDrawViewModel

import eventbus.AppEventBus

class QuestionResultActivity : BaseComposeActivity(
    titleBarColor = mutableStateOf(Color.Transparent),
    statusBarColor = mutableStateOf(Color.Transparent),
    darkStatusBar = false,
    backIconColor = mutableStateOf("#8A8C98".toColor())
) {
    val drawViewModel: QuestionDrawViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleText.value = "详情"
        // A missing id extra yields 0, so the request is made for the id string "0".
        drawViewModel.questionId = intent.getIntExtra("id", 0).toString()
        drawViewModel.inputText = intent.getStringExtra("question") ?: ""
        drawViewModel.requestQuestionDetail()

        // Each success observer refetches the detail and clears submitting; any other result value
        // is ignored.
        AppEventBus.get("WECHAT_PAY_RESULT_EVENTCODE").observe(this, Observer<Int?> {
            if (it == 0) {
                drawViewModel.requestQuestionDetail()
                drawViewModel.submitting = false
            }
        })
        AppEventBus.get("ALI_PAY_RESULT_EVENTCODE").observe(this, Observer<String?> {
            if (it == "9000") {
                drawViewModel.requestQuestionDetail()
                drawViewModel.submitting = false
            }
        })
        // Any emission of this event counts as success, with no check on its value.
        AppEventBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this, Observer<Any?> {
            drawViewModel.requestQuestionDetail()
            drawViewModel.submitting = false
        })
    }

    @Composable
    override fun setContentView() {
        var showChatDialog by remember { mutableStateOf(false) }
        // Confirming sets drawCount to 1, which enters the branch below; cancelling clears
        // unlocked so this dialog is hidden.
        if (drawViewModel.unlocked) {
            CommonPopDialog(
                text = "确认要消耗次数查看AI解读吗？",
                onOkClick = {
                    drawViewModel.drawCount = 1
                },
                onCancelClick = {
                    drawViewModel.unlocked = false
                }
            )
        }
        if (drawViewModel.drawCount > 0) {
            // The effect is keyed on Unit, so it runs once each time the drawCount > 0 branch
            // enters composition. A change from 1 to 2 while still inside that branch does not
            // rerun it.
            LaunchedEffect(Unit) {
                if (drawViewModel.drawCount == 1) {
                    drawViewModel.unlockAndDraw {
                        showChatDialog = true
                    }
                } else {
                    drawViewModel.requestUnlockDetail()
                }
            }
            // For counts other than 1 the chat dialog opens at once, while a count of 1 waits for
            // unlockAndDraw's callback.
            if (drawViewModel.drawCount != 1) {
                showChatDialog = true
            }
        }
        if (showChatDialog) {
            // drawData stays null until unlockQuestion is loaded, and the question falls back to
            // an empty string.
            val drawData: UnlockQuestion.DrawData? = drawViewModel.unlockQuestion?.draw_data
            val question = drawViewModel.questionDetail?.question ?: ""
            ChatDialog(
                question = question,
                drawData = drawData,
                onDismissRequest = {
                    drawViewModel.drawCount = 0
                    drawViewModel.isStop = true
                    showChatDialog = false
                }
            )
        }
        DetailView()
    }
}

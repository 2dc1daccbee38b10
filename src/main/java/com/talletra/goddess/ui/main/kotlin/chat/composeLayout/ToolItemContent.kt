/*
 * Adapts a ToolList entry into a rendered tool item. It holds the screen-wide dependencies once,
 * and for every tool it renders it builds a ToolClickAction bound to that tool and passes it to
 * toolItem along with the icon and name.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/**
 * Renders a tool item whose click runs a [ToolClickAction].
 */
internal class ToolItemContent(
    private val model: MainViewModel,
    private val context: Context,
    private val intent: Intent,
    private val changeArchivesInfo: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val focusManager: FocusManager,
    private val showCommonProblemDialog: MutableState<Boolean>,
    private val addDicePopShow: MutableState<Boolean>,
    private val addQuestionDrawPopShow: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(tool: ToolList) {
        // A new ToolClickAction is created on every call, so each item's click always sees the
        // current tool.
        toolItem(
            tool.icon,
            tool.name,
            ToolClickAction(
                tool, model, context, intent, changeArchivesInfo, focusManager,
                showCommonProblemDialog, addDicePopShow, addQuestionDrawPopShow
            )
        )
    }
}

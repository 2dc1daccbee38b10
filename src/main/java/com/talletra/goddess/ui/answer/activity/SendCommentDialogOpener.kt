/*
 * Resets the activity's fragment state and question-changed flag, then opens the comment edit
 * dialog. The dialog is prefilled with labelOne's current text.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.databinding.ActivitySendQuestionLayoutBinding

// 打开评论输入弹窗，带入当前问题文本。
internal class SendCommentDialogOpener(
    private val activity: SendQuestionActivity,
    private val binding: ActivitySendQuestionLayoutBinding,
) : () -> Unit {
    override fun invoke() {
        activity.resetFragment()
        activity.questionChanged = false
        activity.sendCommentDialogFragment
            .showEditDialog(activity.supportFragmentManager, binding.labelOne.text.toString())
    }
}

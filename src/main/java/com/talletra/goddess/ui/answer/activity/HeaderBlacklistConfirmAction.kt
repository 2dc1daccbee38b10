/*
 * Confirm action that reads the question id and MindModel from the activity at click time and
 * calls addToBlacklist(1, questionId) on that model.
 */
package com.talletra.goddess.ui.answer.activity

internal class HeaderBlacklistConfirmAction(
    private val activity: DiscussActivity
) : () -> Unit {
    override fun invoke() {
        val questionId = activity.questionId
        val model = activity.mindModel
        model.addToBlacklist(1, questionId)
    }
}

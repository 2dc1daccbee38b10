/*
 * Runs when the astrolabe authorization dialog closes. For tab indexes 0 to 2, it clears that
 * tab's flag and then selects the tab.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog

// 星盘授权弹窗关闭后重置对应 tab 的标记，再切换 tab 或继续提交问题。
internal class AstrolabeDismissListener(
    private val tabIndex: Int,
    private val activity: SendQuestionActivity,
    private val submitType: Int,
    private val forceFlag: Boolean,
) : AuthAstrolabeDialog.DismissCallback {
    override fun onDismiss() {
        when (tabIndex) {
            0 -> activity.astroTabEnabled = false
            1 -> activity.tarotTabEnabled = false
            2 -> activity.diceTabEnabled = false
        }
        // An index of 3 or more is not a tab, so it skips the flag reset; for example, tabIndex 4
        // resubmits the question with the stored submitType and forceFlag.
        if (tabIndex < 3) {
            activity.binding.tabLayout.currentTab = tabIndex
        } else {
            activity.submitQuestion(submitType, forceFlag, false)
        }
    }
}

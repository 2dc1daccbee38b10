/*
 * Picks which title tip from the request info appears in labelFour, based on an observed flag:
 * true shows question_title_tips and false shows question_title_tips2.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.answer.bean.GetRequestInfo

// 根据状态在 labelFour 显示对应的标题提示。
internal class TitleTipsObserver(
    private val info: GetRequestInfo,
    private val activity: SendQuestionActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val q2 = info.question_title_tips
            // A null tip leaves the label's current text in place rather than clearing it.
            if (q2 != null) {
                activity.binding.labelFour.setText(q2)
            }
        } else {
            val q1 = info.question_title_tips2
            if (q1 != null) {
                activity.binding.labelFour.setText(q1)
            }
        }
    }
}
